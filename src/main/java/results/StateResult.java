/*
 * Holds a version and an enabled flag and writes them to a Parcel as a framed object, with the
 * version as field 1 and the flag as field 2.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class StateResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final int version;
    public final boolean enabled;

    public StateResult(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The flag is stored as an int, 1 for true and 0 for false, because the header declares 4
        // bytes.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
