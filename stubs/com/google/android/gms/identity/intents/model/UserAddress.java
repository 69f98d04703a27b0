package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls. ParcelCreator kind 20 reads it; field 1 is never read, so it is never written.
 */
public class UserAddress implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    /**
     * Fields here are public and set directly, whereas the Play services class keeps them private
     * behind getters such as getName.
     */
    public String a;
    public String b;
    public String c;
    public String d;
    public String t;
    public String u;
    public String v;
    public String w;
    public String x;
    public String y;
    public String z;
    public String A;
    public boolean B;
    public String C;
    public String D;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, a);
        ParcelWriter.writeString(parcel, 3, b);
        ParcelWriter.writeString(parcel, 4, c);
        ParcelWriter.writeString(parcel, 5, d);
        ParcelWriter.writeString(parcel, 6, t);
        ParcelWriter.writeString(parcel, 7, u);
        ParcelWriter.writeString(parcel, 8, v);
        ParcelWriter.writeString(parcel, 9, w);
        ParcelWriter.writeString(parcel, 10, x);
        ParcelWriter.writeString(parcel, 11, y);
        ParcelWriter.writeString(parcel, 12, z);
        ParcelWriter.writeString(parcel, 13, A);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(B ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, C);
        ParcelWriter.writeString(parcel, 16, D);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
