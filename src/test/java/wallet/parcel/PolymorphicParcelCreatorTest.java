/*
 * Checks PolymorphicParcelCreator, which builds the type chosen by a kind number. One object of
 * many kinds goes through Android's Parcel under Robolectric, and its public fields are compared
 * by reflection. filled() gives fields seed-derived values so swapped or dropped fields show, and
 * assertValue walks nested Parcelables, arrays, lists, bundles and intents. Hand-written
 * ParcelWriter blocks cover nullable fields with zero and wrong sizes, empty blocks cover each
 * creator's defaults, and positional kinds are fed raw ints or a framework saved state. The last
 * test reads each kind from -1 to 29 and checks that newArray matches what it reads.
 */
package wallet.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static parcels.TestParcels.list;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import connection.ParcelableLink;
import connection.ResultDetail;
import parcels.ParcelWriter;
import parcels.TestParcels;
import results.CardSelection;
import results.ConnectionOutcome;
import results.TextList;
import state.IntArrayHolder;
import state.IntArrayPairHolder;
import state.IntPair;
import wallet.AddressDetails;
import wallet.BundleWrapper;
import wallet.CardOption;
import wallet.CodeEntry;
import wallet.ConfigFlags;
import wallet.ContactInfo;
import wallet.ItemDetails;
import wallet.LoyaltyInfo;
import wallet.NameEntry;
import wallet.TextEntry;
import wallet.ValueList;
import wallet.WalletDetails;
import wallet.WalletObjectHolder;
import walletobjects.CouponInfo;
import walletobjects.LocationItem;
import walletobjects.LoyaltyPoints;
import walletobjects.OfferItem;
import walletobjects.PromoItem;
import walletobjects.ReferenceItem;
import widget.FlagHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolymorphicParcelCreatorTest {
    // Round-trips value through Android's Parcel and compares every public field, nested ones too.
    private static void assertRoundTrip(Parcelable value) throws IllegalAccessException {
        assertValue("", value, TestParcels.roundTrip(value));
    }

    private static void assertFields(Object expected, Object actual) throws IllegalAccessException {
        // Only public fields are compared, and static ones such as CREATOR are skipped.
        for (Field field : expected.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertValue(field.getName(), field.get(expected), field.get(actual));
            }
        }
    }

    private static void assertValue(String name, Object expected, Object actual) throws IllegalAccessException {
        // A null on either side is settled by equals, so null against an empty list fails.
        if (expected == null || actual == null) {
            assertEquals(name, expected, actual);
            return;
        }
        // The class must match exactly, so a read that yields a subclass or another List type
        // fails here.
        assertEquals(name, expected.getClass(), actual.getClass());
        // Object arrays become lists and are compared item by item through the list branch.
        if (expected instanceof Object[]) {
            assertValue(name, Arrays.asList((Object[]) expected), Arrays.asList((Object[]) actual));
        } else if (expected instanceof List<?> expectedList) {
            List<?> actualList = (List<?>) actual;
            assertEquals(name, expectedList.size(), actualList.size());
            for (int i = 0; i < expectedList.size(); i++) {
                // The index is appended to the field name, so a failure reports a path such as
                // "values[1]".
                assertValue(name + "[" + i + "]", expectedList.get(i), actualList.get(i));
            }
        } else if (expected instanceof int[]) {
            assertArrayEquals(name, (int[]) expected, (int[]) actual);
        } else if (expected instanceof byte[]) {
            assertArrayEquals(name, (byte[]) expected, (byte[]) actual);
        } else if (expected instanceof Bundle bundle) {
            // Keys must match. Only string values are compared, since getString gives null on both
            // sides for other value types.
            assertEquals(name, bundle.keySet(), ((Bundle) actual).keySet());
            for (String key : bundle.keySet()) {
                assertEquals(name, bundle.getString(key), ((Bundle) actual).getString(key));
            }
        } else if (expected instanceof Intent) {
            // Bundle and Intent are both Parcelable, so they are tested before the Parcelable
            // branch, which would compare them by public fields. filterEquals compares action,
            // data, type, class and categories, not extras.
            assertTrue(name, ((Intent) expected).filterEquals((Intent) actual));
        } else if (expected instanceof Parcelable) {
            // Any other Parcelable recurses field by field.
            assertFields(expected, actual);
        } else {
            assertEquals(name, expected, actual);
        }
    }

    // Gives every public String, int, boolean and ArrayList field of object a value apart from its default.
    private static <T> T filled(T object, int seed) throws IllegalAccessException {
        // Values count up from seed * 100 in getFields order, so seed 12 numbers its fields 1200,
        // 1201 and so on, and a String field takes its own name plus that number.
        int next = seed * 100;
        for (Field field : object.getClass().getFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            } else if (type == String.class) {
                field.set(object, field.getName() + next++);
            } else if (type == int.class) {
                field.setInt(object, next++);
            } else if (type == boolean.class) {
                // Every boolean becomes true, so tests set some back to false by hand to check the
                // other value.
                field.setBoolean(object, true);
            } else if (type == ArrayList.class) {
                // ArrayList fields get an empty list, so a read that returns null fails in
                // assertValue. Fields of any other type are left as they are.
                field.set(object, new ArrayList<>());
            }
        }
        return object;
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    private static BinaryPayload payload(int seed) {
        // Each payload derives all seven values from seed. For example, payload(1) holds 1, bytes
        // {1, 1}, "first1", a bundle with "b1", 2, 3L and "second1".
        return new BinaryPayload(seed, new byte[] {1, (byte) seed}, "first" + seed, bundle("b" + seed), seed + 1, seed + 2L, "second" + seed);
    }

    private static WalletDetails walletDetails(int seed) throws IllegalAccessException {
        // filled covers the simple fields. Each list field gets two items so its length is
        // checked, and each object field gets an empty instance.
        WalletDetails details = filled(new WalletDetails(), seed);
        details.locationItems = list(new LocationItem(), new LocationItem());
        details.loyaltyPoints = new LoyaltyPoints();
        details.coordinates = list(new LatLng(), new LatLng());
        details.offers = list(new OfferItem(), new OfferItem());
        details.references = list(new ReferenceItem(), new ReferenceItem());
        details.promos = list(new PromoItem(), new PromoItem());
        details.extraReferences = list(new ReferenceItem(), new ReferenceItem());
        details.coupon = new CouponInfo();
        return details;
    }

    private static TransactionEvent readEvent(int... idsAndSizes) {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        for (int i = 0; i < idsAndSizes.length; i += 2) {
            // Each id gets a header with the given size, then zero ints until that size is
            // covered, so readEvent(5, 8) writes field 5 as two zero ints.
            ParcelWriter.writeHeader(parcel, idsAndSizes[i], idsAndSizes[i + 1]);
            for (int written = 0; written < idsAndSizes[i + 1]; written += 4) {
                parcel.writeInt(0);
            }
        }
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return (TransactionEvent) TransactionEvent.CREATOR.createFromParcel(parcel);
    }

    // Ints -1 read by kinds 12 to 14 as lengths that read no array and a null list.
    private static Parcel minusOnes() {
        Parcel parcel = Parcel.obtain();
        for (int i = 0; i < 9; i++) {
            parcel.writeInt(-1);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    // View.BaseSavedState(Parcel) reads more than the super state on SDK 35, so the framework
    // writes the base state.
    private static Parcel flagHolderParcel() {
        Parcel parcel = Parcel.obtain();
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        // The byte after the saved state is read as the flag, and 1 gives true.
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void fieldBlockKindsRoundTrip() throws IllegalAccessException {
        assertRoundTrip(new CardEntry("id", new BundleHolder(bundle("value")), "title", 1_700_000_000_000L));
        // 5_000_000_000L exceeds int range, so the long must keep all 64 bits.
        assertRoundTrip(new LabelCount(5_000_000_000L, "label", 7));
        assertRoundTrip(new ItemList(list("first", "second")));
        assertRoundTrip(new BinaryPayloadList(list(payload(1), payload(2))));
        assertRoundTrip(new TransactionEvent(3, "id", 4L, 5L, 0.5f, "label", "note", 1.5));
        // The same event with its nullable fields null must read them back as null, not zero.
        assertRoundTrip(new TransactionEvent(3, null, 4L, null, null, null, null, null));
        assertRoundTrip(new ExtendedPayload("t2", "t3", "t4", "t5", 6L, 7L, "t8", false, true, 11L, "t12", 14L, 15, false, true, false, 22L, list("x", 23), "t25", "t26", "t27", true, 29L, 30, "t31", 32, 34L, "t35", "t36", 37L, 38));
        assertRoundTrip(new IntentResult(1, 2, new Intent("action")));
        assertRoundTrip(new TextList(list("text", 9), "text"));
        assertRoundTrip(new CardSelection(10, new ParcelableLink()));
        assertRoundTrip(new ConnectionOutcome(11, new ConnectionResult(1, 2, null, "message"), new ResultDetail()));
    }

    @Test
    public void positionalKindsRoundTrip() throws IllegalAccessException {
        // filled gives IntPair's ints distinct values from 1200 up, so two ints read in swapped
        // order fail.
        assertRoundTrip(filled(new IntPair(), 12));
        IntArrayHolder holder = filled(new IntArrayHolder(), 13);
        holder.values = new int[] {1, 2};
        assertRoundTrip(holder);
        IntArrayPairHolder pair = filled(new IntArrayPairHolder(), 14);
        // The lengths are set to match the arrays, because zeroLengthsLeaveArraysNull shows that a
        // length of 0 leaves the array null.
        pair.firstLength = 2;
        pair.firstValues = new int[] {1, 2};
        pair.secondLength = 2;
        pair.secondValues = new int[] {3, 4};
        // filled set this true, so false here checks the other value.
        pair.secondFlag = false;
        pair.list = list("item", 14);
        assertRoundTrip(pair);
        // FlagHolder is first built from a framework-written parcel, then round-tripped.
        FlagHolder flagHolder = TestParcels.roundTrip((FlagHolder) FlagHolder.CREATOR.createFromParcel(flagHolderParcel()));
        assertTrue(flagHolder.flag);
        // The super state must come back as the very same EMPTY_STATE instance.
        assertSame(AbsSavedState.EMPTY_STATE, flagHolder.getSuperState());
    }

    @Test
    public void walletKindsRoundTrip() throws IllegalAccessException {
        BundleWrapper wrapper = filled(new BundleWrapper(), 17);
        // filled leaves Bundle fields alone, so the bundle is set here.
        wrapper.bundle = bundle("value");
        assertRoundTrip(wrapper);
        ValueList values = new ValueList();
        values.values = list("value", 19);
        assertRoundTrip(values);
        assertRoundTrip(filled(new CodeEntry(), 20));
        assertRoundTrip(filled(new TextEntry(), 21));
        ContactInfo contact = filled(new ContactInfo(), 22);
        contact.address = filled(new UserAddress(), 1);
        assertRoundTrip(contact);
        ConfigFlags flags = filled(new ConfigFlags(), 23);
        flags.values = list("first", "second");
        // false differs from the true an empty block leaves, so a read that skipped this field
        // would fail.
        flags.enabled = false;
        assertRoundTrip(flags);
        ItemDetails item = filled(new ItemDetails(), 26);
        item.values = list("first", "second");
        item.extraValues = list("third", "fourth");
        assertRoundTrip(item);
        FullWallet full = filled(new FullWallet(), 24);
        full.c = filled(new NameEntry(), 1);
        full.t = filled(new AddressDetails(), 2);
        full.u = filled(new AddressDetails(), 3);
        // String and CardOption arrays are compared as lists through assertValue.
        full.v = new String[] {"first", "second"};
        full.w = filled(new UserAddress(), 4);
        full.x = filled(new UserAddress(), 5);
        full.y = new CardOption[] {filled(new CardOption(), 6), filled(new CardOption(), 7)};
        full.z = new LoyaltyInfo();
        assertRoundTrip(full);
        MaskedWallet masked = filled(new MaskedWallet(), 28);
        masked.c = new String[] {"first", "second"};
        masked.t = filled(new AddressDetails(), 1);
        masked.u = filled(new AddressDetails(), 2);
        masked.v = new WalletDetails[] {walletDetails(3), walletDetails(4)};
        // Each WalletObjectHolder carries its own filled CommonWalletObject, from seeds 5 and 6.
        masked.w = new WalletObjectHolder[] {new WalletObjectHolder(5, "first", "second", filled(new CommonWalletObject(0), 5)), new WalletObjectHolder(6, "third", "fourth", filled(new CommonWalletObject(0), 6))};
        masked.x = filled(new UserAddress(), 7);
        masked.y = filled(new UserAddress(), 8);
        masked.z = new CardOption[] {filled(new CardOption(), 9), filled(new CardOption(), 10)};
        assertRoundTrip(masked);
    }

    @Test
    public void transactionEventNullableFields() {
        // Ids 4, 5 and 8, each with size 0, must read as null.
        TransactionEvent event = readEvent(4, 0, 5, 0, 8, 0);
        assertNull(event.amount);
        assertNull(event.ratio);
        assertNull(event.score);
        // Each of these sizes must be rejected: 4 for id 4, 8 for id 5 and 4 for id 8.
        for (int[] wrongSize : new int[][] {{4, 4}, {5, 8}, {8, 4}}) {
            assertThrows(BadParcelableException.class, () -> readEvent(wrongSize));
        }
    }

    @Test
    public void absentIdsKeepTheCreatorsDefaults() throws IllegalAccessException {
        // The expected defaults of an empty block, in constructor order, include
        // Integer.MIN_VALUE, 100 and several empty strings.
        assertFields(new ExtendedPayload(null, null, null, null, 0L, 0L, null, true, false, Integer.MIN_VALUE, null, 0L, 0, true, false, null, 0L, null, "", "", null, false, 0L, 100, "", 0, 0L, null, "", 0L, 0), TestParcels.readEmptyBlock(ExtendedPayload.CREATOR));
        ConfigFlags flags = new ConfigFlags();
        flags.enabled = true;
        // ConfigFlags expects enabled true, and every other field at its Java default, from an
        // empty block.
        assertFields(flags, TestParcels.readEmptyBlock(ConfigFlags.CREATOR));
    }

    @Test
    public void zeroLengthsLeaveArraysNull() {
        IntArrayHolder holder = new IntArrayHolder();
        holder.values = new int[0];
        // A zero-length array reads back as null.
        assertNull(TestParcels.<IntArrayHolder>roundTrip(holder).values);
        IntArrayPairHolder pair = new IntArrayPairHolder();
        // Arrays are set but firstLength and secondLength stay 0, and with those lengths both
        // arrays read back null.
        pair.firstValues = new int[] {1};
        pair.secondValues = new int[] {2};
        pair.thirdFlag = true;
        IntArrayPairHolder read = TestParcels.roundTrip(pair);
        assertNull(read.firstValues);
        assertNull(read.secondValues);
        // thirdFlag, read after the arrays, must still come back true.
        assertTrue(read.thirdFlag);
    }

    @Test
    public void newArrayHoldsWhatEachKindReads() {
        // Kinds -1 to 29 are covered, 31 in all. Kind 15 needs the framework saved state, kinds 12
        // to 14 read raw ints, and every other kind reads an empty block.
        for (int kind = -1; kind <= 29; kind++) {
            PolymorphicParcelCreator creator = new PolymorphicParcelCreator(kind);
            Object read = kind == 15 ? creator.createFromParcel(flagHolderParcel()) : kind >= 12 && kind <= 14 ? creator.createFromParcel(minusOnes()) : TestParcels.readEmptyBlock(creator);
            Object[] array = creator.newArray(2);
            assertEquals(2, array.length);
            // newArray(2) must give an array whose component type is the class that
            // createFromParcel returned.
            assertEquals("kind " + kind, read.getClass(), array.getClass().getComponentType());
        }
    }
}
