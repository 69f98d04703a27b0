/*
 * Holds an id and a Bundle and writes them to a Parcel as a framed object, with the id as field 2
 * and the Bundle as field 3.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class BundleWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(17);

    public int id;
    public Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(id);
        // The Bundle has its own writer, writeBundle, which takes no flags.
        ParcelWriter.writeBundle(parcel, 3, bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
