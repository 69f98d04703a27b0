/*
 * Pairs a version number with a link and writes both to a Parcel as a framed object, with the
 * version as field 1 and the link as field 2.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ParcelableLink;
import parcels.ParcelWriter;
import wallet.parcel.PolymorphicParcelCreator;

public class CardSelection implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolymorphicParcelCreator(10);

    public final int version;
    public final ParcelableLink link;

    public CardSelection(int version, ParcelableLink link) {
        this.version = version;
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Size 4 matches the single int written next; the header and its value must stay next to
        // each other.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 2, link, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
