/*
 * Adds one int, savedValue, to a View's saved state, written after the base state.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.creators.ParcelCreator;

public class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public int savedValue;

    /**
     * super(parcel) reads the base state that super.writeToParcel writes first.
     */
    public SavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(savedValue);
    }
}
