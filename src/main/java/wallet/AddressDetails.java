/*
 * Holds an address as ten strings and a post-box flag, and writes them to a Parcel as a framed
 * object with field ids 2 to 12.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class AddressDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(16);

    public String name;
    public String line1;
    public String line2;
    public String line3;
    public String countryCode;
    public String city;
    public String region;
    public String postalCode;
    public String phone;
    public boolean postBox;
    public String company;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids start at 2, not 1; the ids are part of the written format, so they must not be
        // renumbered.
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeString(parcel, 3, line1);
        ParcelWriter.writeString(parcel, 4, line2);
        ParcelWriter.writeString(parcel, 5, line3);
        ParcelWriter.writeString(parcel, 6, countryCode);
        ParcelWriter.writeString(parcel, 7, city);
        ParcelWriter.writeString(parcel, 8, region);
        ParcelWriter.writeString(parcel, 9, postalCode);
        ParcelWriter.writeString(parcel, 10, phone);
        // The flag is field 11, between phone and company, written as a 4-byte int of 1 or 0.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(postBox ? 1 : 0);
        ParcelWriter.writeString(parcel, 12, company);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
