/*
 * Bundles a version with two binders, a PendingIntent and a tag into one object block. The binders
 * go through Parcel.writeStrongBinder inside their own blocks under ids 2 and 3, and the intent
 * sits under id 4. CREATOR is a ParcelCreator of kind 21.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class LocationCallbackRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public final int version;
    public final IBinder callback;
    public final IBinder listener;
    public final PendingIntent pendingIntent;
    public final String tag;

    public LocationCallbackRequest(int version, IBinder callback, IBinder listener, PendingIntent pendingIntent, String tag) {
        this.version = version;
        this.callback = callback;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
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
        parcel.writeInt(version);
        // A null callback or listener leaves its id out, so either binder may be absent.
        ParcelWriter.writeBinder(parcel, 2, callback);
        ParcelWriter.writeBinder(parcel, 3, listener);
        // The PendingIntent writes itself through its own writeToParcel inside the id 4 block.
        ParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        // Kind 21 reads no id 5; the tag is id 6.
        ParcelWriter.writeString(parcel, 6, tag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
