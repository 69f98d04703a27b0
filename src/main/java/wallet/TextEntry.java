/*
 * Writes a single string as a tagged parcel block under id 2, between the object header opened and
 * closed through ParcelWriter; PolymorphicParcelCreator kind 21 does the reading.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class TextEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(21);

    public String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, text);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
