/*
 * Writes a name, a Token, a UserAddress, an Item, a description, extras and a data string as one
 * object block under ids 1 to 7, each value inside its own inner block. A null member leaves its
 * id out. CREATOR is a ParcelCreators of kind 0.
 */
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

import com.google.android.gms.identity.intents.model.UserAddress;

public class WalletDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(0);

    public String name;
    public Token token;
    public UserAddress address;
    public Item item;
    public String description;
    public Bundle extras;
    public String data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeParcelable(parcel, 2, token, flags);
        // UserAddress writes itself through its own writeToParcel inside the id 3 block.
        ParcelWriter.writeParcelable(parcel, 3, address, flags);
        ParcelWriter.writeParcelable(parcel, 4, item, flags);
        ParcelWriter.writeString(parcel, 5, description);
        ParcelWriter.writeBundle(parcel, 6, extras);
        ParcelWriter.writeString(parcel, 7, data);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
