/*
 * Writes a name, a nested Offer and a nested Range under ids 2, 3 and 5 as one object block;
 * CREATOR is a ParcelCreators of kind 6.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Record implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(6);

    public String name;
    public Offer offer;
    public Range range;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 6 has no case for ids 1 and 4, so neither is written.
        ParcelWriter.writeString(parcel, 2, name);
        // Offer writes its own object block inside this field's block; a null offer drops id 3.
        ParcelWriter.writeParcelable(parcel, 3, offer, flags);
        ParcelWriter.writeParcelable(parcel, 5, range, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
