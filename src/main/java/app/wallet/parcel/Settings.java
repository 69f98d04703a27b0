/*
 * Gathers four booleans, nested recipient, shipping, tax and price objects, an entries list and a
 * label into one object block under ids 1 to 10. Booleans go out as 4-byte ints of 1 or 0, while
 * the nested objects and the list each get their own inner block. CREATOR is a ParcelCreators of
 * kind 1.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

import java.util.ArrayList;

public class Settings implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(1);

    public boolean enabled;
    public boolean required;
    public Recipient recipient;
    public boolean visible;
    public Shipping shipping;
    public ArrayList entries;
    public Tax tax;
    public Price price;
    public boolean active;
    public String label;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(required ? 1 : 0);
        // A null recipient, shipping, tax or price drops its id entirely rather than writing an
        // empty block.
        ParcelWriter.writeParcelable(parcel, 3, recipient, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(visible ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 5, shipping, flags);
        // Parcel.writeList tags each element with its type, so entries may mix values, but each
        // must be a type Parcel can write.
        ParcelWriter.writeList(parcel, 6, entries);
        ParcelWriter.writeParcelable(parcel, 7, tax, flags);
        ParcelWriter.writeParcelable(parcel, 8, price, flags);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 10, label);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
