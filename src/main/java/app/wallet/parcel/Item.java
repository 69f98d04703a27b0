/*
 * Writes an int type under id 2 and a string value under id 3 as one object block; CREATOR is a
 * ParcelCreators of kind 2.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class Item implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(2);

    public int type;
    public String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 2 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        // A null value leaves id 3 out, so the block then holds only the type.
        ParcelWriter.writeString(parcel, 3, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
