/*
 * Writes a setting's enabled flag, name, code, version and time as one object block under ids 1 to
 * 5, in id order; CREATOR is a ParcelCreator of kind 2.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class SettingEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public final boolean enabled;
    public final String name;
    public final int code;
    public final int version;
    public final long time;

    public SettingEntry(boolean enabled, String name, int code, int version, long time) {
        this.enabled = enabled;
        this.name = name;
        this.code = code;
        this.version = version;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // The boolean travels as a 4-byte int, 1 or 0, to match the size 4 in its header.
        parcel.writeInt(enabled ? 1 : 0);
        // A null name drops id 2, while the ints and the long keep their ids.
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(version);
        // The time is a long, so its header announces 8 bytes.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(time);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
