/*
 * Holds an untyped list and writes it at id 1 with the string-list writer rather than writeList or
 * writeTypedList; PolymorphicParcelCreator kind 4 reads the block.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

import java.util.ArrayList;

public class ItemList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(4);

    public final ArrayList values;

    public ItemList(ArrayList values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, values);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
