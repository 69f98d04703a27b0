/*
 * Writes a header, a body, a Range and two Link objects as one object block under ids 2 to 6, each
 * nested object inside its own inner block; CREATOR is a ParcelCreators of kind 11.
 */
package entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreators;
import parcels.ParcelWriter;

public class Itinerary implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(11);

    public String header;
    public String body;
    public Range range;
    public Link link;
    public Link secondLink;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Kind 11 has no case for id 1, so the ids start at 2.
        ParcelWriter.writeString(parcel, 2, header);
        ParcelWriter.writeString(parcel, 3, body);
        ParcelWriter.writeParcelable(parcel, 4, range, flags);
        // Both links share the Link type, so only ids 5 and 6 tell link and secondLink apart in
        // the block.
        ParcelWriter.writeParcelable(parcel, 5, link, flags);
        ParcelWriter.writeParcelable(parcel, 6, secondLink, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
