/*
 * Records one call as nine values (three ints, two longs, two strings and two more ints) and
 * writes them to a Parcel as a framed object with field ids 1 to 9 in order.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import parcels.ParcelWriter;

public class CallRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public final int id;
    public final int status;
    public final int serviceId;
    public final long startTime;
    public final long endTime;
    public final String module;
    public final String entryPoint;
    public final int duration;
    public final int errorCode;

    /**
     * Copies each argument into its final field; no value is checked or changed.
     */
    public CallRecord(int id, int status, int serviceId, long startTime, long endTime, String module, String entryPoint,
            int duration, int errorCode) {
        this.id = id;
        this.status = status;
        this.serviceId = serviceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.module = module;
        this.entryPoint = entryPoint;
        this.duration = duration;
        this.errorCode = errorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(id);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(status);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(serviceId);
        // The two long fields declare size 8 rather than 4, matching writeLong; the size must
        // follow the type of the value written after the header.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        // Strings use writeString, which takes the field id alone and has no separate writeHeader
        // call before it.
        ParcelWriter.writeString(parcel, 6, module);
        ParcelWriter.writeString(parcel, 7, entryPoint);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(duration);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(errorCode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
