package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcels.ParcelWriter;
import wallet.AddressDetails;
import wallet.CardOption;
import wallet.WalletDetails;
import wallet.WalletObjectHolder;
import wallet.parcel.PolymorphicParcelCreator;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls. PolymorphicParcelCreator kind 28 reads it.
 */
public class MaskedWallet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(28);

    /**
     * Fields here are public and set directly, whereas the Play services class keeps them private
     * behind getters such as getGoogleTransactionId.
     */
    public String a;
    public String b;
    public String[] c;
    public String d;
    public AddressDetails t;
    public AddressDetails u;
    public WalletDetails[] v;
    public WalletObjectHolder[] w;
    public UserAddress x;
    public UserAddress y;
    public CardOption[] z;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, a);
        ParcelWriter.writeString(parcel, 3, b);
        ParcelWriter.writeStringArray(parcel, 4, c);
        ParcelWriter.writeString(parcel, 5, d);
        ParcelWriter.writeParcelable(parcel, 6, t, flags);
        ParcelWriter.writeParcelable(parcel, 7, u, flags);
        ParcelWriter.writeTypedArray(parcel, 8, v, flags);
        ParcelWriter.writeTypedArray(parcel, 9, w, flags);
        ParcelWriter.writeParcelable(parcel, 10, x, flags);
        ParcelWriter.writeParcelable(parcel, 11, y, flags);
        ParcelWriter.writeTypedArray(parcel, 12, z, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
