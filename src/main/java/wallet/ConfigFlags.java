/*
 * Holds a list of values, two flags and a mode, and writes them to a Parcel as a framed object
 * with field ids 1 to 4.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

import java.util.ArrayList;

public class ConfigFlags implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(23);

    public ArrayList values;
    public boolean enabled;
    public boolean required;
    public int mode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The list goes through writeStringList, so its elements are expected to be strings even
        // though the field is a raw ArrayList.
        ParcelWriter.writeStringList(parcel, 1, values);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(required ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(mode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
