/*
 * Wraps a single PendingIntent and writes it to a Parcel as field 1 of a framed object, passing
 * the caller's flags on to the nested write.
 */
package results;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class IntentResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final PendingIntent pendingIntent;

    public IntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        // 0 declares that this object writes no special objects such as file descriptors itself.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
