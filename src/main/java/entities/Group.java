/*
 * Writes a title, a subtitle and a list of Parcelable labels as one object block under ids 2 to 4;
 * CREATOR is a ParcelCreators of kind 5.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

import java.util.ArrayList;

public class Group implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(5);

    public String title;
    public String subtitle;
    public ArrayList labels;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 5 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeString(parcel, 2, title);
        ParcelWriter.writeString(parcel, 3, subtitle);
        // Parcel.writeTypedList calls writeToParcel on each element, so every entry in labels must
        // be Parcelable.
        ParcelWriter.writeTypedList(parcel, 4, labels, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
