/*
 * Immutable triple of a long value, a string label and an int count written as a tagged block;
 * PolymorphicParcelCreator kind 2 reads it.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class LabelCount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(2);

    public final long value;
    public final String label;
    public final int count;

    public LabelCount(long value, String label, int count) {
        this.value = value;
        this.label = label;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Write order follows the ids, not the constructor: label is id 1 though value is the
        // first parameter, and value follows as id 2 with an 8-size header.
        ParcelWriter.writeString(parcel, 1, label);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(value);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(count);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
