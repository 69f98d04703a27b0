/*
 * Writes a label string under id 2 and a value string under id 3 as one object block; CREATOR is a
 * ParcelCreators of kind 4.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Label implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(4);

    public String label;
    public String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 4 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeString(parcel, 2, label);
        // A null value leaves id 3 out rather than writing an empty field.
        ParcelWriter.writeString(parcel, 3, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
