package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;

/**
 * Stand-in for the class of this name in androidx.versionedparcelable, holding only the members
 * this project calls. ParcelCreators kind 13 hands it the parcel; the versioned data it wraps is
 * one Bundle at that position.
 */
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(13);

    public final Bundle bundle;

    public ParcelImpl(Parcel parcel) {
        this.bundle = parcel.readBundle(ParcelImpl.class.getClassLoader());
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
