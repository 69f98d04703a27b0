/*
 * Holds a label, details and a category, and writes them to a Parcel as a framed object with field
 * ids 2, 3 and 4.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class CardOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(25);

    public String label;
    public String details;
    public int category;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeString(parcel, 3, details);
        // The category is the only int, so it alone needs an explicit 4-byte header.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(category);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
