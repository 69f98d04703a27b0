package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

/**
 * Stand-in for the class of this name in the Android support library, holding only the members
 * this project calls. ParcelCreator kind 28 hands it the whole parcel, which holds one Bundle.
 */
public class MediaMetadataCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(28);

    public final Bundle bundle;

    public MediaMetadataCompat(Parcel parcel) {
        bundle = parcel.readBundle(MediaMetadataCompat.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}
