package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

import java.util.ArrayList;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls: the fields that ParcelCreators' default kind reads, under ids 2 to 12. It signs
 * no one in.
 */
public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(14);

    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final Uri uri;
    public final String text7;
    public final long longValue;
    public final String text9;
    public final ArrayList scopes;
    public final String text11;
    public final String text12;

    public GoogleSignInAccount(String text2, String text3, String text4, String text5, Uri uri, String text7,
            long longValue, String text9, ArrayList scopes, String text11, String text12) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.uri = uri;
        this.text7 = text7;
        this.longValue = longValue;
        this.text9 = text9;
        this.scopes = scopes;
        this.text11 = text11;
        this.text12 = text12;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes no field 1, the int version code that the Play services class writes first, so
        // this object's fields begin at id 2.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, text2);
        ParcelWriter.writeString(parcel, 3, text3);
        ParcelWriter.writeString(parcel, 4, text4);
        ParcelWriter.writeString(parcel, 5, text5);
        ParcelWriter.writeParcelable(parcel, 6, uri, flags);
        ParcelWriter.writeString(parcel, 7, text7);
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeLong(longValue);
        ParcelWriter.writeString(parcel, 9, text9);
        ParcelWriter.writeTypedList(parcel, 10, scopes, flags);
        ParcelWriter.writeString(parcel, 11, text11);
        ParcelWriter.writeString(parcel, 12, text12);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
