/*
 * Exposes ParcelReader's header, end, skip and size reads as public static methods, and adds a
 * size check plus readers for string lists, string arrays, byte arrays and lists.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

import java.util.ArrayList;

import parcels.ParcelReader;

/** ParcelReader under the names that PolymorphicParcelCreator calls, with the reads that it alone makes. */
public class Reader extends ParcelReader {
    /**
     * Protected so callers do not create it; every method declared here is static.
     */
    protected Reader() {
    }

    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static void ensureEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        skipField(parcel, header);
    }

    /** The size of a field that may be written null: 0 stands for null. */
    public static int readNullableSize(Parcel parcel, int header) {
        return readSize(parcel, header);
    }

    /**
     * Throws when a field's size is not the one expected: for example, expected 4 and got 8 at
     * position 120 gives "Expected size 4 got 8 at 120".
     */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " at " + parcel.dataPosition());
        }
    }

    /**
     * Passes the header and the matching Parcel factory method to the inherited read helper.
     */
    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArrayList);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArray);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static ArrayList readArrayList(Parcel parcel, int header) {
        return readList(parcel, header);
    }
}
