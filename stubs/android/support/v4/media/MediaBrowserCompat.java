package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

/**
 * Stand-in for MediaBrowserCompat in the Android support library, holding only the members this
 * project calls: its nested MediaItem, which ParcelCreator kind 26 hands the whole parcel: an int
 * of flags, then a MediaDescriptionCompat.
 */
public class MediaBrowserCompat {
    public static class MediaItem implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelCreator(26);

        public final int flags;
        public final MediaDescriptionCompat description;

        public MediaItem(Parcel parcel) {
            flags = parcel.readInt();
            description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int writeFlags) {
            parcel.writeInt(flags);
            description.writeToParcel(parcel, writeFlags);
        }
    }
}
