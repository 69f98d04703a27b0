/*
 * Holds a version and a list of records and writes them to a Parcel as a framed object, with the
 * version as field 1 and the list as field 2.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

import java.util.ArrayList;

public class CallRecordList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public final int version;
    public final ArrayList records;

    public CallRecordList(int version, ArrayList records) {
        this.version = version;
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // The list is written with writeTypedList and the caller's flags, the same call
        // FeatureRequest uses for its feature list.
        ParcelWriter.writeTypedList(parcel, 2, records, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
