/*
 * Holds a code and an enabled flag and writes them to a Parcel as a framed object.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class FlagResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final int code;
    public final boolean enabled;

    public FlagResult(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is the flag and field 2 the code, the reverse of the constructor's argument
        // order; the ids fix the format, not the order of the parameters.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
