/*
 * Bundles a version, a ConnectionResult and a detail object, and writes them to a Parcel as a
 * framed object with field ids 1, 2 and 3 in that order.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import connection.ResultDetail;
import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class ConnectionOutcome implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(11);

    public final int version;
    public final ConnectionResult result;
    public final ResultDetail detail;

    public ConnectionOutcome(int version, ConnectionResult result, ResultDetail detail) {
        this.version = version;
        this.result = result;
        this.detail = detail;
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
        // Both parcelable fields go through writeParcelable with the caller's flags, so the nested
        // writes get the same flags as this one.
        ParcelWriter.writeParcelable(parcel, 2, result, flags);
        ParcelWriter.writeParcelable(parcel, 3, detail, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
