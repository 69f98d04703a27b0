/*
 * Each field starts with one header int holding the field id in its low 16 bits and the value's
 * byte size in its high 16 bits. Fixed-size values take a writeHeader call followed by a raw write
 * done by the caller, while everything else passes through write. Every beginObjectHeader must be
 * matched by a finishObjectHeader given its returned position, and blocks may nest, as each finish
 * patches only its own placeholder.
 */
package parcels;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes the layout that {@link ParcelReader} reads. Values other than fixed-size ones are
 * wrapped in a begin/finish block under their id, and a null value leaves its field out.
 */
public class ParcelWriter {
    /**
     * Only static helpers live here, and the protected constructor keeps instances from being made
     * outside the package or subclasses.
     */
    protected ParcelWriter() {
    }

    /** Writes the header for id in its long form with a size placeholder; returns where the body starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The high half 0xFFFF marks the long form, so the real size goes in the next int rather
        // than in the header.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just past the zero placeholder, so start - 4 points back at it
        // for finishObjectHeader.
        return parcel.dataPosition();
    }

    /** Fills in the size of the block that beginObjectHeader started at start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Step back to the placeholder four bytes before start. Example: a block started at 100
        // whose body is one 8-byte long ends at 108, and size 8 is written at 96.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restoring the end lets later fields follow the block rather than overwrite it.
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF or more can't use the short form, because 0xFFFF in the high half is
        // read as the long-form marker.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Example: id 2 with size 4 packs as 0x00040002. The id must fit in 16 bits or it
            // would run into the size bits.
            parcel.writeInt(size << 16 | id);
        }
    }

    private static <T> void write(Parcel parcel, int id, T value, BiConsumer<Parcel, T> writer) {
        // A null value writes no header at all, so the field is absent instead of holding an empty
        // value.
        if (value == null) {
            return;
        }
        // Wrapping the value in a sized block lets a reader jump to its end whatever Parcel's own
        // method wrote.
        int start = beginObjectHeader(parcel, id);
        writer.accept(parcel, value);
        finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, Parcel::writeString);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        write(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, Parcel::writeBundle);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // The value's own writeToParcel runs inside this field's block, so a field-block type ends
        // up as a block nested in a block.
        write(parcel, id, value, (p, v) -> v.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        write(parcel, id, values, (p, v) -> p.writeTypedArray(v, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values, int flags) {
        write(parcel, id, values, (p, v) -> p.writeTypedList(v, flags));
    }

    public static void writeList(Parcel parcel, int id, List values) {
        write(parcel, id, values, Parcel::writeList);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values) {
        write(parcel, id, values, Parcel::writeStringList);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        write(parcel, id, values, Parcel::writeStringArray);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        write(parcel, id, values, Parcel::writeIntArray);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] values) {
        write(parcel, id, values, Parcel::writeByteArray);
    }
}
