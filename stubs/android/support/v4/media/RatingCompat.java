package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

/**
 * Stand-in for the class of this name in the Android support library, holding only the members
 * this project calls. ParcelCreator's default kind reads it as an int, then a float.
 */
public class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);

    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ratingStyle);
        parcel.writeFloat(ratingValue);
    }
}
