package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.common.ConnectionResult;
import parcels.ParcelWriter;

/**
 * Stand-in for the class of this name in Google Play services, holding only the members this
 * project calls. ParcelCreator kind 5 reads it.
 */
public class Status implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public final int version;
    public final String message;
    public final PendingIntent resolution;
    public final ConnectionResult connectionResult;

    public Status(int version, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        this.version = version;
        this.message = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes no field 1000, where the Play services class keeps its version code, and that
        // class puts the status code under id 1.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.writeParcelable(parcel, 4, connectionResult, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
