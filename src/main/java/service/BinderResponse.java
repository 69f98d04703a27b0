/*
 * Carries a version, an IBinder, a ConnectionResult and two flags, and writes them to a Parcel as
 * a framed object with field ids 1 to 5.
 */
package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.common.ConnectionResult;
import parcels.ParcelWriter;

public class BinderResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public final int version;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean enabled;
    public final boolean verified;

    public BinderResponse(int version, IBinder binder, ConnectionResult connectionResult, boolean enabled, boolean verified) {
        this.version = version;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.enabled = enabled;
        this.verified = verified;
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
        // The binder has its own writer, writeBinder, which takes no flags, unlike the
        // ConnectionResult written next.
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.writeParcelable(parcel, 3, connectionResult, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Fields 4 and 5 are both booleans stored as ints of 1 or 0; for example, enabled true and
        // verified false write 1 and then 0.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(verified ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
