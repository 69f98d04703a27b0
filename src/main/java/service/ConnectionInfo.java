/*
 * Holds extras, an array of Features, a code and a ConnectionConfig in mutable fields, and writes
 * them to a Parcel as a framed object with field ids 1 to 4.
 */
package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.Feature;
import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);

    /**
     * The fields are public and not final, and there is no constructor, so callers fill them in
     * before writeToParcel.
     */
    public Bundle extras;
    public Feature[] features;
    public int code;
    public ConnectionConfig config;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, config, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
