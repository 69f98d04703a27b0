/*
 * Writes one untyped list as a tagged parcel block at id 1; unlike the typed lists elsewhere it
 * goes through writeList, and PolymorphicParcelCreator kind 19 reads it back.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

import java.util.ArrayList;

public class ValueList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(19);

    public ArrayList values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, values);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
