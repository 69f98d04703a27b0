/*
 * Writes two ints and a flag to a Parcel in a fixed order with no headers; the flag goes out as 1
 * or 0, so the order is the whole format.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import wallet.parcel.PolymorphicParcelCreator;

public class IntPair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(12);

    public int first;
    public int second;
    public boolean flag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(flag ? 1 : 0);
    }
}
