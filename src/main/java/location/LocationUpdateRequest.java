/*
 * Packs an operation code with a ClientLocationRequest, three binders, a PendingIntent and a tag
 * into one object block. The request's own block nests whole inside id 2, so one call writes the
 * request and its client list too. Binders go through Parcel.writeStrongBinder under ids 3, 5 and
 * 6. CREATOR is a ParcelCreator of kind 23.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class LocationUpdateRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public final int operation;
    public final ClientLocationRequest request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder resultCallback;
    public final String tag;

    public LocationUpdateRequest(int operation, ClientLocationRequest request, IBinder listener, IBinder callback,
            PendingIntent pendingIntent, IBinder resultCallback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(operation);
        // A null request drops id 2 and with it all of the nested location data.
        ParcelWriter.writeParcelable(parcel, 2, request, flags);
        ParcelWriter.writeBinder(parcel, 3, listener);
        ParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        // Ids do not follow field order: the callback is id 5, after the intent at id 4, and
        // resultCallback is id 6.
        ParcelWriter.writeBinder(parcel, 5, callback);
        ParcelWriter.writeBinder(parcel, 6, resultCallback);
        // Kind 23 reads no id 7; the tag is id 8.
        ParcelWriter.writeString(parcel, 8, tag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
