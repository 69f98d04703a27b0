/*
 * Wraps one Bundle and writes it as an object block whose only field is that Bundle; CREATOR is a
 * ParcelCreator of kind 3.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class BundleWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 3 reads the bundle from id 2 and skips id 1.
        ParcelWriter.writeBundle(parcel, 2, bundle);
        // With a null bundle nothing is written between begin and finish, so the block closes with
        // size 0.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
