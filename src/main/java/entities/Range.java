/*
 * Writes a start and an end long under ids 2 and 3, each behind a header of size 8, as one object
 * block; CREATOR is a ParcelCreators of kind 9.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Range implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(9);

    public long start;
    public long end;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The local is called blockStart because a local named start would hide the field, and
        // writeLong(start) would then write the block position.
        int blockStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 9 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(start);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(end);
        ParcelWriter.finishObjectHeader(parcel, blockStart);
    }
}
