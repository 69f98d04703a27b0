/*
 * Wraps a list of payload objects and writes it as a typed list at id 1 of a tagged block, passing
 * the write flags down to the elements; PolymorphicParcelCreator kind 5 reads it.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

import java.util.ArrayList;

public class BinaryPayloadList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(5);

    public final ArrayList payloads;

    public BinaryPayloadList(ArrayList payloads) {
        this.payloads = payloads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, payloads, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
