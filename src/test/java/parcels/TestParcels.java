package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/** What the tests do with Android's Parcel, in the host's own calls. */
public final class TestParcels {
    private TestParcels() {
    }

    /** Writes value with writeParcelable and reads it back with readParcelable, as the host does. */
    @SuppressWarnings("unchecked")
    public static <T> T roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            return (T) parcel.readParcelable(value.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /** Reads through creator what writer puts into a new parcel. */
    @SuppressWarnings("unchecked")
    public static <T> T read(Parcelable.Creator<?> creator, Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        try {
            writer.accept(parcel);
            parcel.setDataPosition(0);
            return (T) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Reads an object block that carries no field through creator: every field keeps its default. */
    public static <T> T readEmptyBlock(Parcelable.Creator<?> creator) {
        return read(creator, parcel -> ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293)));
    }

    public static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
