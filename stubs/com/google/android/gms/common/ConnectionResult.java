package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls. ParcelCreator kind 0 reads it.
 */
public class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public final int version;
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    /**
     * Takes the version code as an argument, whereas the public Play services constructors omit it
     * and fill it in themselves.
     */
    public ConnectionResult(int version, int code, PendingIntent resolution, String message) {
        this.version = version;
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
