/*
 * Carries a list of features, an urgent flag, a name and a tag, and writes them to a Parcel as one
 * framed object with field ids 1 to 4; reading is left to the creator.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

import java.util.ArrayList;

public class FeatureRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final ArrayList features;
    public final boolean urgent;
    public final String name;
    public final String tag;

    public FeatureRequest(ArrayList features, boolean urgent, String name, String tag) {
        this.features = features;
        this.urgent = urgent;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must reach finishObjectHeader after the last field, so every
        // field write sits between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, features, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(urgent ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeString(parcel, 4, tag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
