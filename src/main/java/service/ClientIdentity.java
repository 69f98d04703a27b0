/*
 * Holds a version and a name and writes them to a Parcel as a framed object, with the version as
 * field 1 and the name as field 2.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class ClientIdentity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public final int version;
    public final String name;

    public ClientIdentity(int version, String name) {
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int needs an explicit 4-byte header, while the header for the name is left to
        // writeString.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
