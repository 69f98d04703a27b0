/*
 * Holds a version, two flags, a limit and a period, and writes them to a Parcel as a framed object
 * of five 4-byte fields with ids 1 to 5.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class ServiceConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);

    public final int version;
    public final boolean enabled;
    public final boolean required;
    public final int limit;
    public final int period;

    public ServiceConfig(int version, boolean enabled, boolean required, int limit, int period) {
        this.version = version;
        this.enabled = enabled;
        this.required = required;
        this.limit = limit;
        this.period = period;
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
        // Flags go out as 1 or 0; for example, enabled true, required false and limit 3 write the
        // ints 1, 0 and 3 for fields 2, 3 and 4.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(required ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(limit);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(period);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
