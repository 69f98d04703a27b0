/*
 * Serializes a mutable record of two strings and two ints into a tagged parcel block under ids 2
 * to 5; reading back is left to the PolymorphicParcelCreator of kind 18 held in CREATOR.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class NameEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(18);

    public String name;
    public String detail;
    public int firstValue;
    public int secondValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeString(parcel, 3, detail);
        // The 4 given to writeHeader matches the byte width of the int appended right after it,
        // and the same pairing repeats for id 5.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(firstValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(secondValue);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
