package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

/**
 * Stand-in for the class of this name in the Android support library, holding only the members
 * this project calls. Its wire form is the framework MediaDescription, which ParcelCreator kind
 * 27 reads.
 */
public class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public MediaDescription x;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Builds a new framework MediaDescription on each call and leaves x unset, whereas the
        // support library caches the one it builds and reuses it.
        new MediaDescription.Builder()
                .setMediaId(mediaId)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setIconBitmap(iconBitmap)
                .setIconUri(iconUri)
                .setExtras(extras)
                .setMediaUri(mediaUri)
                .build()
                .writeToParcel(parcel, flags);
    }
}
