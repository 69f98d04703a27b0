package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import entities.Range;
import parcels.ParcelWriter;

import java.util.ArrayList;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls. ParcelCreators kind 3 reads it; field 1 is never read, so it is never written.
 */
public class CommonWalletObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(3);

    /**
     * Fields here are public and set directly, whereas the Play services class keeps them private
     * behind getters such as getId.
     */
    public String a;
    public String b;
    public String c;
    public String d;
    public String t;
    public String u;
    public String v;
    public String w;
    public int x;
    public ArrayList y;
    public Range z;
    public ArrayList A;
    public String B;
    public String C;
    public ArrayList D;
    public boolean E;
    public ArrayList F;
    public ArrayList G;
    public ArrayList H;

    // Kind 3 passes 0 and nothing reads it, so it is not kept.
    public CommonWalletObject(int unused) {
    }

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
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(x);
        ParcelWriter.writeTypedList(parcel, 11, y, flags);
        ParcelWriter.writeParcelable(parcel, 12, z, flags);
        ParcelWriter.writeTypedList(parcel, 13, A, flags);
        ParcelWriter.writeString(parcel, 14, B);
        ParcelWriter.writeString(parcel, 15, C);
        ParcelWriter.writeTypedList(parcel, 16, D, flags);
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(E ? 1 : 0);
        ParcelWriter.writeTypedList(parcel, 18, F, flags);
        ParcelWriter.writeTypedList(parcel, 19, G, flags);
        ParcelWriter.writeTypedList(parcel, 20, H, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
