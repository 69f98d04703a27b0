/*
 * Holds two string lists, three strings and a flag, and writes them to a Parcel as a framed object
 * using field ids 2 and 4 to 8.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

import java.util.ArrayList;

public class ItemDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(26);

    public ArrayList values;
    public String title;
    public String description;
    public ArrayList extraValues;
    public boolean enabled;
    public String note;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids 1 and 3 are not written; the remaining ids must stay as they are to keep the written
        // format.
        ParcelWriter.writeStringList(parcel, 2, values);
        ParcelWriter.writeString(parcel, 4, title);
        ParcelWriter.writeString(parcel, 5, description);
        // Like values, extraValues goes through writeStringList, so its elements should be
        // strings.
        ParcelWriter.writeStringList(parcel, 6, extraValues);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 8, note);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
