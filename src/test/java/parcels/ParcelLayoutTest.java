/*
 * Writes object blocks by hand with ParcelWriter and reads them through creators, to pin how the
 * readers walk field ids. Unknown ids are skipped by their recorded size, and a repeated id
 * overwrites the earlier value. Fields of 0xFFFF bytes or more are read and skipped whole. A block
 * whose fields run past its declared end is rejected. A nested block with unknown fields is passed
 * over whole, so the next field of the outer block still reads.
 */
package parcels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import app.wallet.parcel.WalletDetails;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelLayoutTest {
    /**
     * Each test gets its own parcel, since JUnit makes a new instance of the class for each test
     * method.
     */
    private final Parcel parcel = Parcel.obtain();

    private void writeInt(int id, int value) {
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /**
     * The parcel is rewound to 0 first, because writing leaves the position at the end of the
     * data.
     */
    private Object read(android.os.Parcelable.Creator<?> creator) {
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void unknownIdsAreSkippedAndRepeatedIdsOverwrite() {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "first");
        // Ids 9 and 7 mean nothing to Scope and must be passed over by size. Id 2, written again
        // below, must replace "first".
        ParcelWriter.writeString(parcel, 9, "unknown");
        writeInt(7, 5);
        writeInt(1, 3);
        ParcelWriter.writeString(parcel, 2, "second");
        ParcelWriter.finishObjectHeader(parcel, start);
        Scope scope = (Scope) read(Scope.CREATOR);
        assertEquals(3, scope.version);
        assertEquals("second", scope.scopeUri);
    }

    @Test
    public void fieldsOf0xFFFFBytesOrMoreAreReadAndSkippedWhole() {
        String longText = "x".repeat(0x10000);
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header declares 0x10000 bytes. writeByteArray fills exactly that with its 4-byte
        // length prefix plus 0x10000 - 4 bytes.
        ParcelWriter.writeHeader(parcel, 9, 0x10000);
        parcel.writeByteArray(new byte[0x10000 - 4]);
        // A 0x10000-character string makes field 2 longer than 0xFFFF bytes as well.
        ParcelWriter.writeString(parcel, 2, longText);
        writeInt(1, 4);
        ParcelWriter.finishObjectHeader(parcel, start);
        Scope scope = (Scope) read(Scope.CREATOR);
        assertEquals(longText, scope.scopeUri);
        assertEquals(4, scope.version);
    }

    @Test
    public void aBlockWhoseFieldsOverrunItsEndIsRejected() {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        writeInt(1, 3);
        ParcelWriter.finishObjectHeader(parcel, start);
        // The int just before start is rewritten as 4, so the block claims fewer bytes than field
        // 1's header and int take.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(4);
        assertThrows(BadParcelableException.class, () -> read(Scope.CREATOR));
    }

    private void writeBlockWithUnknownField() {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 3, "not known here");
        writeInt(4, 8);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Test
    public void nestedFieldlessTypesPassOverFieldsTheyDoNotKnow() {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Id 2 of WalletDetails holds a nested block whose ids 3 and 4 it does not know. Id 5
        // after it reads only if that block is skipped to its end.
        int token = ParcelWriter.beginObjectHeader(parcel, 2);
        writeBlockWithUnknownField();
        ParcelWriter.finishObjectHeader(parcel, token);
        ParcelWriter.writeString(parcel, 5, "after");
        ParcelWriter.finishObjectHeader(parcel, start);
        WalletDetails details = (WalletDetails) read(WalletDetails.CREATOR);
        assertNotNull(details.token);
        assertEquals("after", details.description);

        // Writing again from position 0 reuses the parcel for a second block.
        parcel.setDataPosition(0);
        start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int locations = ParcelWriter.beginObjectHeader(parcel, 13);
        // A count of 2, then a marker 1 before each item: the layout Parcel.writeTypedList uses
        // for a list of non-null items.
        parcel.writeInt(2);
        for (int i = 0; i < 2; i++) {
            parcel.writeInt(1);
            writeBlockWithUnknownField();
        }
        ParcelWriter.finishObjectHeader(parcel, locations);
        ParcelWriter.writeString(parcel, 14, "after");
        ParcelWriter.finishObjectHeader(parcel, start);
        CommonWalletObject walletObject = (CommonWalletObject) read(CommonWalletObject.CREATOR);
        assertEquals(2, walletObject.A.size());
        assertEquals(LatLng.class, walletObject.A.get(1).getClass());
        assertEquals("after", walletObject.B);
    }
}
