/*
 * Writes an offer's type, text, amount, unit, count and index as one object block under ids 2 to
 * 7; CREATOR is a ParcelCreators of kind 7.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Offer implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(7);

    public int type;
    public String text;
    public double amount;
    public String unit;
    public long count;
    public int index;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 7 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 3, text);
        // A double takes 8 bytes, as does the long at id 6, so both headers announce size 8.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeDouble(amount);
        // A null unit leaves id 5 out while the count and index keep their ids.
        ParcelWriter.writeString(parcel, 5, unit);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(count);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(index);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
