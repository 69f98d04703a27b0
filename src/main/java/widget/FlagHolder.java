/*
 * View saved state that adds one boolean after the parent's data; writeToParcel puts the
 * superclass state first and the flag after it as a single byte, 1 or 0.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import wallet.parcel.PolymorphicParcelCreator;

public class FlagHolder extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(15);

    public boolean flag;

    public FlagHolder(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (flag ? 1 : 0));
    }
}
