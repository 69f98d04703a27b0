package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcels.ParcelWriter;
import wallet.AddressDetails;
import wallet.CardOption;
import wallet.LoyaltyInfo;
import wallet.NameEntry;
import wallet.parcel.PolymorphicParcelCreator;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls. PolymorphicParcelCreator kind 24 reads it.
 */
public class FullWallet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(24);

    /**
     * Fields here are public and set directly, whereas the Play services class keeps them private
     * behind getters such as getGoogleTransactionId.
     */
    public String a;
    public String b;
    public NameEntry c;
    public String d;
    public AddressDetails t;
    public AddressDetails u;
    public String[] v;
    public UserAddress w;
    public UserAddress x;
    public CardOption[] y;
    public LoyaltyInfo z;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, a);
        ParcelWriter.writeString(parcel, 3, b);
        ParcelWriter.writeParcelable(parcel, 4, c, flags);
        ParcelWriter.writeString(parcel, 5, d);
        ParcelWriter.writeParcelable(parcel, 6, t, flags);
        ParcelWriter.writeParcelable(parcel, 7, u, flags);
        ParcelWriter.writeStringArray(parcel, 8, v);
        ParcelWriter.writeParcelable(parcel, 9, w, flags);
        ParcelWriter.writeParcelable(parcel, 10, x, flags);
        ParcelWriter.writeTypedArray(parcel, 11, y, flags);
        ParcelWriter.writeParcelable(parcel, 12, z, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
