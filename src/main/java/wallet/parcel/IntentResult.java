/*
 * Immutable holder of a request code, a result code and an Intent, written as a tagged block under
 * ids 1 to 3; PolymorphicParcelCreator kind 8 reads it.
 */
package wallet.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

public class IntentResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(8);

    public final int requestCode;
    public final int resultCode;
    public final Intent intent;

    public IntentResult(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(requestCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(resultCode);
        // The Intent is written through writeParcelable with the caller's flags, so its own parcel
        // form is nested inside this block after the two ints.
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
