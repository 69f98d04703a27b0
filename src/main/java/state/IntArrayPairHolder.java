/*
 * Writes two ints, two length-prefixed int arrays, three flags and a list to a Parcel in a fixed
 * order, with no field headers.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import wallet.parcel.PolymorphicParcelCreator;

import java.util.ArrayList;

public class IntArrayPairHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(14);

    public int first;
    public int second;
    /**
     * The lengths are stored apart from the arrays and written as stored, so whoever sets
     * firstValues or secondValues must set the matching length too.
     */
    public int firstLength;
    public int[] firstValues;
    public int secondLength;
    public int[] secondValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        // Each array follows its length only when the length is positive, as the reader expects.
        parcel.writeInt(firstLength);
        if (firstLength > 0) {
            parcel.writeIntArray(firstValues);
        }
        parcel.writeInt(secondLength);
        if (secondLength > 0) {
            parcel.writeIntArray(secondValues);
        }
        parcel.writeInt(firstFlag ? 1 : 0);
        parcel.writeInt(secondFlag ? 1 : 0);
        parcel.writeInt(thirdFlag ? 1 : 0);
        // The list comes last and goes through Parcel.writeList, which tags each element with its
        // type.
        parcel.writeList(list);
    }
}
