/*
 * Immutable entry pairing an id, a nested BundleHolder, a title and a timestamp; unlike its
 * neighbours it writes nothing itself and hands the whole write, flags included, to
 * PolymorphicParcelCreator.writeCardEntry, the same class whose kind 1 reads it back.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class CardEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(1);

    public final String id;
    public final BundleHolder bundle;
    public final String title;
    public final long timestamp;

    public CardEntry(String id, BundleHolder bundle, String title, long timestamp) {
        this.id = id;
        this.bundle = bundle;
        this.title = title;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PolymorphicParcelCreator.writeCardEntry(this, parcel, flags);
    }
}
