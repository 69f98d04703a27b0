/*
 * Carries a PendingIntent and a boolean flag across a Parcel with no field headers, so writer and
 * reader must agree on the order alone.
 */
package actions;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;

/** Kind 12 reads it positionally, not as a field block: the PendingIntent, then the flag. */
public class ActionResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(12);

    public final PendingIntent pendingIntent;
    public final boolean flag;

    public ActionResult(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeParcelable writes a null marker when pendingIntent is null, so the flag
        // still follows at a known place.
        parcel.writeParcelable(pendingIntent, flags);
        // The flag goes out as a 4-byte int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
    }
}
