/*
 * Holds a code, a label and a value, and writes them to a Parcel as a framed object with field ids
 * 1, 2 and 3.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class CodeEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(20);

    public int code;
    public String label;
    public String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The code is written first with a 4-byte header; the two strings follow through
        // writeString.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeString(parcel, 3, value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
