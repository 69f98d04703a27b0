/*
 * Immutable carrier that writes a version int, two strings and a CommonWalletObject as one tagged
 * parcel block under ids 1 to 4; PolymorphicParcelCreator kind 29 handles the read.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class WalletObjectHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(29);

    public final int version;
    public final String firstText;
    public final String secondText;
    public final CommonWalletObject walletObject;

    public WalletObjectHolder(int version, String firstText, String secondText, CommonWalletObject walletObject) {
        this.version = version;
        this.firstText = firstText;
        this.secondText = secondText;
        this.walletObject = walletObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, firstText);
        ParcelWriter.writeString(parcel, 3, secondText);
        // The nested wallet object is written through writeParcelable with the caller's flags, so
        // its bytes fall between this object's header start and finish.
        ParcelWriter.writeParcelable(parcel, 4, walletObject, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
