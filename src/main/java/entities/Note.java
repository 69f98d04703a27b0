/*
 * Writes a header string under id 2 and a body string under id 3 as one object block; CREATOR is a
 * ParcelCreators of kind 8.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Note implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(8);

    public String header;
    public String body;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 8 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeString(parcel, 2, header);
        // A null body drops id 3, so the block then carries only the header.
        ParcelWriter.writeString(parcel, 3, body);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
