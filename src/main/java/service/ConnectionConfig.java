/*
 * Bundles a ServiceConfig with two flags, two int arrays and a count, and writes them to a Parcel
 * as a framed object with field ids 1 to 6; the nested ServiceConfig is written as field 1 through
 * writeParcelable.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class ConnectionConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public final ServiceConfig serviceConfig;
    public final boolean enabled;
    public final boolean required;
    public final int[] includedIds;
    public final int maxCount;
    public final int[] excludedIds;

    public ConnectionConfig(ServiceConfig serviceConfig, boolean enabled, boolean required, int[] includedIds, int maxCount,
            int[] excludedIds) {
        this.serviceConfig = serviceConfig;
        this.enabled = enabled;
        this.required = required;
        // The arrays are kept by reference, so later changes the caller makes to them show up in
        // what is written.
        this.includedIds = includedIds;
        this.maxCount = maxCount;
        this.excludedIds = excludedIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, serviceConfig, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(required ? 1 : 0);
        // Both arrays go through writeIntArray under their own ids, 4 and 6, with the count
        // between them as field 5.
        ParcelWriter.writeIntArray(parcel, 4, includedIds);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(maxCount);
        ParcelWriter.writeIntArray(parcel, 6, excludedIds);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
