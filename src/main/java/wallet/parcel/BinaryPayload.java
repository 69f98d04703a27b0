/*
 * Immutable record of two longs, a byte array, two strings, a Bundle and an int, written as one
 * tagged block whose ids 1 to 7 follow the constructor's parameter order; kind 3 of
 * PolymorphicParcelCreator reads it.
 */
package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class BinaryPayload implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(3);

    public final long firstTime;
    public final byte[] bytes;
    public final String firstText;
    public final Bundle bundle;
    public final int number;
    public final long secondTime;
    public final String secondText;

    public BinaryPayload(long firstTime, byte[] bytes, String firstText, Bundle bundle, int number, long secondTime, String secondText) {
        this.firstTime = firstTime;
        this.bytes = bytes;
        this.firstText = firstText;
        this.bundle = bundle;
        this.number = number;
        this.secondTime = secondTime;
        this.secondText = secondText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Longs get an 8 in the header where ints get 4, matching the width of the value written
        // next; id 1 and id 6 both take this form.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeByteArray(parcel, 2, bytes);
        ParcelWriter.writeString(parcel, 3, firstText);
        // The Bundle, like the byte array and strings, takes its id in its own ParcelWriter call
        // and needs no separate writeHeader.
        ParcelWriter.writeBundle(parcel, 4, bundle);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(number);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.writeString(parcel, 7, secondText);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
