/*
 * Wraps a LocationRequest with a list of clients, four boolean switches and a maximum age, written
 * as one object block. The request and the list get inner blocks, each boolean goes out as a
 * 4-byte int of 1 or 0, and maxAge is an 8-byte long under id 14. CREATOR is a ParcelCreator of
 * kind 22, and LocationUpdateRequest nests this whole block under its own id 2.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.location.LocationRequest;
import parcels.ParcelWriter;

import java.util.ArrayList;

public class ClientLocationRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final LocationRequest request;
    public final ArrayList clients;
    public final boolean hidden;
    public final boolean throttled;
    public final boolean exempt;
    public final boolean bypassed;
    public final long maxAge;

    public ClientLocationRequest(LocationRequest request, ArrayList clients, boolean hidden, boolean throttled, boolean exempt,
            boolean bypassed, long maxAge) {
        this.request = request;
        this.clients = clients;
        this.hidden = hidden;
        this.throttled = throttled;
        this.exempt = exempt;
        this.bypassed = bypassed;
        this.maxAge = maxAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Kind 22 reads only ids 1, 5, 8, 9, 11, 12 and 14 (it reads id 13 and drops it), so no
        // other id is written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // LocationRequest writes itself through its own writeToParcel inside the id 1 block; a
        // null request drops the id.
        ParcelWriter.writeParcelable(parcel, 1, request, flags);
        // Each entry in clients must be Parcelable, as Parcel.writeTypedList calls writeToParcel
        // on it.
        ParcelWriter.writeTypedList(parcel, 5, clients, flags);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(hidden ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(throttled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(exempt ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(bypassed ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(maxAge);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
