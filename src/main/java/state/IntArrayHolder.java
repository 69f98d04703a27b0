/*
 * Writes two ints, a flag and an int array to a Parcel in a fixed order with no field headers.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import wallet.parcel.PolymorphicParcelCreator;

public class IntArrayHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(13);

    public int first;
    public int second;
    public boolean flag;
    public int[] values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(flag ? 1 : 0);
        // A null or empty array writes a single 0; an array {7, 9} writes 2 and then
        // writeIntArray's own 2, 7, 9.
        int length = values == null ? 0 : values.length;
        parcel.writeInt(length);
        // writeIntArray repeats the length; the reader checks the two against each other.
        if (length > 0) {
            parcel.writeIntArray(values);
        }
    }
}
