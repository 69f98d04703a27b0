/*
 * Writes a uri string under id 2 and a description string under id 3 as one object block; CREATOR
 * is a ParcelCreators of kind 10.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Link implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(10);

    public String uri;
    public String description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 10 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeString(parcel, 2, uri);
        // A null description drops id 3, so the block then carries only the uri.
        ParcelWriter.writeString(parcel, 3, description);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
