/*
 * Wraps one Status and writes it under id 1 in an object block; CREATOR is a ParcelCreator of kind
 * 25.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.common.api.Status;
import parcels.ParcelWriter;

public class StatusResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Status writes itself inside the id 1 block; a null status leaves an empty object.
        ParcelWriter.writeParcelable(parcel, 1, status, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
