/*
 * Flattens a wallet object's public, mutable fields into one tagged parcel block, with ids 2
 * through 23 following the field declaration order. Strings, ints and the boolean are written
 * inline, the lists as typed lists, and the two nested objects through writeParcelable with the
 * caller's flags passed on. Reading is done by PolymorphicParcelCreator kind 27, which the
 * walletobjects types also name as their reader.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;
import walletobjects.CouponInfo;
import walletobjects.LoyaltyPoints;

import java.util.ArrayList;

public class WalletDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(27);

    public String id;
    public String reference;
    public String issuer;
    public String program;
    public String holder;
    public String label;
    public String valueType;
    public String value;
    public String valueLabel;
    public String classId;
    public int state;
    public ArrayList locationItems;
    public LoyaltyPoints loyaltyPoints;
    public ArrayList coordinates;
    public String detailText;
    public String extraText;
    public ArrayList offers;
    public boolean flagged;
    public ArrayList references;
    public ArrayList promos;
    public ArrayList extraReferences;
    public CouponInfo coupon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start marks the block opened here; finishObjectHeader needs it at the end, so every
        // field write has to sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, reference);
        ParcelWriter.writeString(parcel, 4, issuer);
        ParcelWriter.writeString(parcel, 5, program);
        ParcelWriter.writeString(parcel, 6, holder);
        ParcelWriter.writeString(parcel, 7, label);
        ParcelWriter.writeString(parcel, 8, valueType);
        ParcelWriter.writeString(parcel, 9, value);
        ParcelWriter.writeString(parcel, 10, valueLabel);
        ParcelWriter.writeString(parcel, 11, classId);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(state);
        // flags is handed to each nested write so items inside the lists receive the same write
        // flags as this object.
        ParcelWriter.writeTypedList(parcel, 13, locationItems, flags);
        ParcelWriter.writeParcelable(parcel, 14, loyaltyPoints, flags);
        ParcelWriter.writeTypedList(parcel, 15, coordinates, flags);
        ParcelWriter.writeString(parcel, 16, detailText);
        ParcelWriter.writeString(parcel, 17, extraText);
        ParcelWriter.writeTypedList(parcel, 18, offers, flags);
        // The boolean has no writer of its own: it takes an int-sized header and goes out as 1 for
        // true and 0 for false.
        ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(flagged ? 1 : 0);
        ParcelWriter.writeTypedList(parcel, 20, references, flags);
        ParcelWriter.writeTypedList(parcel, 21, promos, flags);
        ParcelWriter.writeTypedList(parcel, 22, extraReferences, flags);
        ParcelWriter.writeParcelable(parcel, 23, coupon, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
