/*
 * Round-trips each kind of value that ParcelCreators builds through Android's Parcel under
 * Robolectric and checks what comes back. The seed helpers derive every string and number from a
 * seed, so a field read into the wrong slot or a swapped list item changes the result. fields()
 * then flattens the written and the read value into nested lists of classes and field values that
 * assertEquals can compare. Other tests read an object block with no fields to check the defaults
 * each creator keeps, and ask each creator kind for an array to check its component type.
 */
package app.wallet.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static parcels.TestParcels.list;

import actions.ActionResult;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import entities.Group;
import entities.Itinerary;
import entities.Label;
import entities.Link;
import entities.Note;
import entities.Offer;
import entities.Range;
import entities.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcels.TestParcels;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    // The class and every field of a value, nested values and list items included, so a read copy
    // compares with what was written. LatLng holds no fields, so only the size of its list counts.
    private static Object fields(Object value) {
        // Lists are mapped item by item, so both the order and the length of a list take part in
        // the comparison.
        if (value instanceof List<?> items) {
            return items.stream().map(ParcelCreatorsTest::fields).collect(Collectors.toList());
        }
        List<Object> own = value instanceof Link link ? list(link.uri, link.description)
                : value instanceof Note note ? list(note.header, note.body)
                : value instanceof Label label ? list(label.label, label.value)
                : value instanceof Range range ? list(range.start, range.end)
                : value instanceof Group group ? list(group.title, group.subtitle, group.labels)
                : value instanceof Itinerary itinerary
                        ? list(itinerary.header, itinerary.body, itinerary.range, itinerary.link, itinerary.secondLink)
                : value instanceof Offer offer ? list(offer.type, offer.text, offer.amount, offer.unit, offer.count, offer.index)
                : value instanceof Record record ? list(record.name, record.offer, record.range)
                : value instanceof CommonWalletObject object ? list(object.a, object.b, object.c, object.d, object.t,
                        object.u, object.v, object.w, object.x, object.y, object.z, object.A.size(), object.B, object.C,
                        object.D, object.E, object.F, object.G, object.H)
                : null;
        // Types with no entry above, such as strings, numbers and null, are compared by equals as
        // they stand. For known types the class leads the list, so a read copy of another class
        // fails even with equal field values, and fields(own) recurses into nested values.
        return own == null ? value : list(value.getClass(), fields(own));
    }

    private static void assertRoundTrip(Parcelable value) {
        // Both the written and the read value go through fields(), so a failure shows the whole
        // flattened structure of each.
        assertEquals(fields(value), fields(TestParcels.roundTrip(value)));
    }

    // Two items built from seed + "1" and seed + "2".
    private static ArrayList<Object> pair(String seed, Function<String, Object> make) {
        // For example pair("F", link) holds links with uri "F1u" and "F2u". link, note, label and
        // group return Object so they fit this Function.
        return list(make.apply(seed + "1"), make.apply(seed + "2"));
    }

    private static Range range(String seed) {
        Range range = new Range();
        // A one-letter seed's hashCode is its char code, so range("z") gives start 122 and end
        // 129, and range("r") gives 114 and 121.
        range.start = seed.hashCode();
        range.end = range.start + 7;
        return range;
    }

    private static Object link(String seed) {
        Link link = new Link();
        link.uri = seed + "u";
        link.description = seed + "d";
        return link;
    }

    private static Object note(String seed) {
        Note note = new Note();
        note.header = seed + "h";
        note.body = seed + "b";
        return note;
    }

    private static Object label(String seed) {
        Label label = new Label();
        label.label = seed + "l";
        label.value = seed + "v";
        return label;
    }

    private static Object group(String seed) {
        Group group = new Group();
        group.title = seed + "t";
        group.subtitle = seed + "s";
        // Labels come from seed + "1" and seed + "2", so group("D1") holds labels "D11l" and
        // "D12l".
        group.labels = pair(seed, ParcelCreatorsTest::label);
        return group;
    }

    private static Object itinerary(String seed) {
        Itinerary itinerary = new Itinerary();
        itinerary.header = seed + "h";
        itinerary.body = seed + "b";
        itinerary.range = range(seed);
        // The two links use the suffixes "a" and "z", so a read that swapped link and secondLink
        // would fail the comparison. The cast back to Link is needed because link returns Object.
        itinerary.link = (Link) link(seed + "a");
        itinerary.secondLink = (Link) link(seed + "z");
        return itinerary;
    }

    @Test
    public void walletDetailsWithItemAndSettingsRoundTrip() {
        Item item = new Item();
        item.type = 5;
        item.value = "value";
        WalletDetails details = new WalletDetails();
        details.name = "name";
        details.token = new Token();
        details.address = new UserAddress();
        details.address.a = "street";
        details.item = item;
        details.description = "description";
        details.extras = new Bundle();
        details.extras.putString("k", "extra");
        details.data = "data";
        // The read is checked field by field below, because fields() has no entry for
        // WalletDetails.
        WalletDetails readDetails = TestParcels.roundTrip(details);
        assertEquals(list("name", "description", "data", "street", 5, "value", "extra"), list(readDetails.name, readDetails.description,
                readDetails.data, readDetails.address.a, readDetails.item.type, readDetails.item.value, readDetails.extras.getString("k")));
        // Token carries no set field, so only its presence after the read is checked.
        assertNotNull(readDetails.token);
        // active false differs from the true that kind 1 keeps when id 9 is absent.
        Settings settings = new Settings();
        settings.enabled = true;
        settings.recipient = new Recipient();
        settings.visible = true;
        settings.shipping = new Shipping();
        settings.entries = list("e1", "e2");
        settings.tax = new Tax();
        settings.price = new Price();
        settings.label = "label";
        Settings read = TestParcels.roundTrip(settings);
        // required was never set and reads back false.
        assertEquals(list(true, false, true, false, list("e1", "e2"), "label"),
                list(read.enabled, read.required, read.visible, read.active, read.entries, read.label));
        // The four nested objects carry no set fields, so the check is only that each reads back
        // non-null.
        assertFalse(Arrays.asList(read.recipient, read.shipping, read.tax, read.price).contains(null));
    }

    @Test
    public void walletObjectAndRecordRoundTrip() {
        CommonWalletObject object = new CommonWalletObject(0);
        object.a = "a";
        object.b = "b";
        object.c = "c";
        object.d = "d";
        object.t = "t";
        object.u = "u";
        object.v = "v";
        object.w = "w";
        object.x = 10;
        // Two itineraries from seeds "y1" and "y2", each with its own range and two links, test
        // nesting two levels deep.
        object.y = pair("y", ParcelCreatorsTest::itinerary);
        object.z = range("z");
        object.A = list(new LatLng(), new LatLng());
        object.B = "B";
        object.C = "C";
        // Groups nest labels one level further down, so D covers a list within a list.
        object.D = pair("D", ParcelCreatorsTest::group);
        object.E = true;
        object.F = pair("F", ParcelCreatorsTest::link);
        object.G = pair("G", ParcelCreatorsTest::note);
        object.H = pair("H", ParcelCreatorsTest::link);
        assertRoundTrip(object);
        Offer offer = new Offer();
        offer.type = 3;
        offer.text = "text";
        // 2.5 is exact in binary, so equals on the read double does not depend on rounding.
        offer.amount = 2.5;
        offer.unit = "unit";
        // 1L << 40 is 1099511627776, beyond int range, so a read that kept only 32 bits would give
        // 0 and fail.
        offer.count = 1L << 40;
        offer.index = 4;
        Record record = new Record();
        record.name = "name";
        record.offer = offer;
        record.range = range("r");
        assertRoundTrip(record);
    }

    @Test
    public void actionVersionedAndSignInRoundTrip() {
        // The read ActionResult must hold a PendingIntent equal to this one, and its flag must
        // stay true.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        ActionResult result = TestParcels.roundTrip(new ActionResult(intent, true));
        assertEquals(intent, result.pendingIntent);
        assertTrue(result.flag);
        // A ParcelImpl is built the way its CREATOR reads it, from a parcel holding one bundle.
        // The parcel is recycled only after createFromParcel has read it.
        Parcel parcel = Parcel.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("k", "versioned");
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        ParcelImpl impl = (ParcelImpl) ParcelImpl.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The round trip must keep the bundle's string under key "k".
        assertEquals("versioned", ((ParcelImpl) TestParcels.roundTrip(impl)).bundle.getString("k"));
        Uri uri = Uri.parse("content://photo");
        GoogleSignInAccount account = TestParcels.roundTrip(new GoogleSignInAccount("t2", "t3", "t4", "t5", uri, "t7",
                1L << 33, "t9", list(new Scope(1, "s1"), new Scope(2, "s2")), "t11", "t12"));
        // The casts are needed because the element type of scopes is not Scope.
        Scope first = (Scope) account.scopes.get(0);
        Scope second = (Scope) account.scopes.get(1);
        // The expected size 2 sits between text9 and the scope URIs, matching the order of the
        // actual list.
        assertEquals(list("t2", "t3", "t4", "t5", uri, "t7", 1L << 33, "t9", 2, "s1", "s2", "t11", "t12"),
                list(account.text2, account.text3, account.text4, account.text5, account.uri, account.text7, account.longValue,
                        account.text9, account.scopes.size(), first.scopeUri, second.scopeUri, account.text11, account.text12));
    }

    @Test
    public void absentIdsKeepTheCreatorsDefaults() {
        // readEmptyBlock writes a block with no fields, so each value checked below is what the
        // creator sets before reading any id.
        Settings settings = TestParcels.readEmptyBlock(Settings.CREATOR);
        assertTrue(settings.active);
        assertNull(settings.entries);
        CommonWalletObject object = TestParcels.readEmptyBlock(CommonWalletObject.CREATOR);
        // Six list fields read back as empty lists, not null.
        assertEquals(Arrays.asList(list(), list(), list(), list(), list(), list()), list(object.y, object.A, object.D, object.F, object.G, object.H));
        // Offer's index defaults to -1, not 0.
        assertEquals(-1, ((Offer) TestParcels.readEmptyBlock(Offer.CREATOR)).index);
    }

    @Test
    public void newArrayHoldsWhatEachKindReads() {
        Class<?>[] types = {WalletDetails.class, Settings.class, Item.class, CommonWalletObject.class, Label.class,
                Group.class, Record.class, Offer.class, Note.class, Range.class, Link.class, Itinerary.class,
                ActionResult.class, ParcelImpl.class, GoogleSignInAccount.class};
        // Kinds 0 to 14 follow the order of types, so kind 3 must give CommonWalletObject[] and
        // kind 14 GoogleSignInAccount[].
        for (int kind = 0; kind < types.length; kind++) {
            assertEquals(types[kind], new ParcelCreators(kind).newArray(2).getClass().getComponentType());
        }
    }
}
