/*
 * Holds an id, a label, a detail, a type and a UserAddress, and writes them to a Parcel as a
 * framed object with field ids 1 to 5.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class ContactInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(22);

    public String id;
    public String label;
    public String detail;
    public int type;
    public UserAddress address;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, id);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeString(parcel, 3, detail);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(type);
        // The address is a nested parcelable and is written last with the caller's flags, after
        // the 4-byte int for the type.
        ParcelWriter.writeParcelable(parcel, 5, address, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
