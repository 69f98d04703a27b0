/*
 * Holds a version, an Account, a mode and a GoogleSignInAccount, and writes them to a Parcel as a
 * framed object with field ids 1 to 4.
 */
package service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import parcels.ParcelWriter;

public class AccountRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);

    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ints get a 4-byte header before the value, while the Account (field 2) and the sign-in
        // account (field 4) go through writeParcelable with the field id and the caller's flags,
        // so ints and objects alternate.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(mode);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
