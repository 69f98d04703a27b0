/*
 * Holds a feature name with an int and a long version and writes them as one object block: the
 * name under id 1, the int under id 2 behind a 4-byte header, the long under id 3 behind an 8-byte
 * header; CREATOR is a ParcelCreator of kind 1.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class Feature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final long longVersion;
    public final String name;
    public final int intVersion;

    public Feature(long longVersion, String name, int intVersion) {
        this.longVersion = longVersion;
        this.name = name;
        this.intVersion = intVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null name is left out, so the block then carries only ids 2 and 3.
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(intVersion);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(longVersion);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
