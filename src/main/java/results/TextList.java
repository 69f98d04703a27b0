/*
 * Holds a list of values and a text string and writes them to a Parcel as a framed object with
 * field ids 1 and 2.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

import java.util.ArrayList;

public class TextList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(9);

    public final ArrayList values;
    public final String text;

    /**
     * Stores the list by reference, so changes the caller makes to it later appear in what gets
     * written.
     */
    public TextList(ArrayList values, String text) {
        this.values = values;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, values);
        ParcelWriter.writeString(parcel, 2, text);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
