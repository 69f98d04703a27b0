/*
 * Describes a client by version, name, package name, tag, a typed list of features and an optional
 * parent of the same type, written as one object block. The parent nests recursively: its whole
 * block sits inside id 7, and a null parent ends the chain. CREATOR is a ParcelCreator of kind 24.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

import java.util.ArrayList;

public class ClientContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);

    public final int version;
    public final String name;
    public final String packageName;
    public final String tag;
    public final ArrayList features;
    public final ClientContext parent;

    public ClientContext(int version, String name, String packageName, String tag, ArrayList features, ClientContext parent) {
        this.version = version;
        this.name = name;
        this.packageName = packageName;
        this.tag = tag;
        this.features = features;
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Kind 24 skips ids 2 and 5, so neither is written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeString(parcel, 4, packageName);
        ParcelWriter.writeString(parcel, 6, tag);
        // The parent is written before the features list, so id 7 precedes id 8 on the wire though
        // the fields are declared the other way round.
        ParcelWriter.writeParcelable(parcel, 7, parent, flags);
        ParcelWriter.writeTypedList(parcel, 8, features, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
