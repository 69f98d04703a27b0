/*
 * Holds one Bundle and writes it at id 2 of a tagged block, leaving id 1 unused; CardEntry nests
 * it, and PolymorphicParcelCreator kind 0 reads it back.
 */
package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class BundleHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(0);

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
