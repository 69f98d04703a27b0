/*
 * Robolectric tests that push each ParcelCreator kind through a parcel and compare what comes
 * back. Objects are built with distinct values, sent through TestParcels.roundTrip, and checked
 * field by field, usually grouped into one List comparison via values. Kinds in
 * wholeParcelKindsRoundTrip are first built with read, which feeds hand-written parcel contents to
 * a creator. Separate tests cover blocks with no fields, the media URI kept in description extras,
 * and the numbering that ties each kind to its class.
 */
package app.creators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static parcels.TestParcels.list;
import static parcels.TestParcels.read;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.view.AbsSavedState;
import android.view.View;

import bundles.BundleWrapper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.location.LocationRequest;
import location.ClientContext;
import location.ClientLocationRequest;
import location.LocationCallbackRequest;
import location.LocationUpdateRequest;
import location.StatusResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parcels.TestParcels;
import requests.FeatureRequest;
import results.FlagResult;
import results.IntentResult;
import results.StateResult;
import service.AccountRequest;
import service.BinderResponse;
import service.CallRecord;
import service.CallRecordList;
import service.ClientIdentity;
import service.ConnectionConfig;
import service.ConnectionInfo;
import service.ServiceConfig;
import service.ServiceRequest;
import state.SavedState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Extras keys for the media URI and its companion flag; mediaUriInTheExtrasIsTakenOut puts
     * both into a description's extras.
     */
    private static final String URI_KEY = "android.support.v4.media.description.MEDIA_URI";
    private static final String FLAG_KEY = "android.support.v4.media.description.NULL_BUNDLE_FLAG";
    /**
     * Five billion is above Integer.MAX_VALUE (2,147,483,647), so a long narrowed to int anywhere
     * on the way fails the comparison.
     */
    private static final long BIG = 5_000_000_000L;
    /**
     * Two features whose three fields all differ, so a swapped or dropped field shows up.
     */
    private static final Feature[] FEATURES = {new Feature(BIG, "f1", 1), new Feature(BIG + 1, "f2", 2)};
    /**
     * The same two features in opposite order; ServiceRequest gets FEATURES and REVERSED in its
     * two feature slots, so a mix-up between the slots or a reordering is caught.
     */
    private static final Feature[] REVERSED = {FEATURES[1], FEATURES[0]};

    /**
     * Wraps the arguments in a fixed-size list so several fields compare in one assertEquals, with
     * List equality checking order and each element's equals.
     */
    private static List<Object> values(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * Builds a real PendingIntent on the Robolectric application, used where the tests need the
     * same resolution or pending intent back.
     */
    private static PendingIntent pendingIntent() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Checks the count, then casts each actual element to Feature and compares its long version,
     * name and int version; actual is Object[] so list contents from toArray can be passed too.
     */
    private static void assertFeatures(Feature[] expected, Object[] actual) {
        assertEquals(expected.length, actual.length);
        for (int i = 0; i < expected.length; i++) {
            Feature feature = (Feature) actual[i];
            assertEquals(values(expected[i].longVersion, expected[i].name, expected[i].intVersion),
                    values(feature.longVersion, feature.name, feature.intVersion));
        }
    }

    /**
     * The fixed values 3, 4 and "m" match every ConnectionResult these tests build, so only the
     * resolution varies between calls.
     */
    private static void assertConnectionResult(PendingIntent resolution, ConnectionResult result) {
        assertEquals(values(3, 4, resolution, "m"), values(result.version, result.code, result.resolution, result.message));
    }

    @Test
    public void serviceKindsRoundTrip() {
        ConnectionInfo info = new ConnectionInfo();
        info.extras = bundle("k", "v");
        info.features = FEATURES;
        info.code = 7;
        // The ints in both configs are all distinct and the paired flags differ, so any two
        // swapped fields fail one of the checks below.
        info.config = new ConnectionConfig(new ServiceConfig(1, true, false, 4, 5), false, true, new int[] {1, 2}, 9, new int[] {3, 4});
        ConnectionInfo readInfo = TestParcels.roundTrip(info);
        assertEquals("v", readInfo.extras.getString("k"));
        assertFeatures(FEATURES, readInfo.features);
        assertEquals(7, readInfo.code);
        ConnectionConfig config = readInfo.config;
        assertEquals(values(false, true, 9), values(config.enabled, config.required, config.maxCount));
        assertEquals(values(1, 2, 3, 4), values(config.includedIds[0], config.includedIds[1], config.excludedIds[0], config.excludedIds[1]));
        ServiceConfig service = config.serviceConfig;
        assertEquals(values(1, true, false, 4, 5), values(service.version, service.enabled, service.required, service.limit, service.period));
        CallRecordList records = TestParcels.roundTrip(new CallRecordList(2, list(
                new CallRecord(1, 2, 3, BIG, BIG + 1, "m1", "e1", 4, 5), new CallRecord(6, 7, 8, BIG + 2, BIG + 3, "m2", "e2", 9, 10))));
        assertEquals(2, records.version);
        // Both records' nine fields are flattened into one list, so a single comparison checks
        // record order as well as every value; the times use BIG to catch narrowing.
        List<Object> fields = new ArrayList<>();
        for (Object item : records.records) {
            CallRecord r = (CallRecord) item;
            fields.addAll(values(r.id, r.status, r.serviceId, r.startTime, r.endTime, r.module, r.entryPoint, r.duration, r.errorCode));
        }
        assertEquals(values(1, 2, 3, BIG, BIG + 1, "m1", "e1", 4, 5, 6, 7, 8, BIG + 2, BIG + 3, "m2", "e2", 9, 10), fields);
        Uri photo = Uri.parse("content://photo");
        Account account = new Account("name", "type");
        AccountRequest accountRequest = TestParcels.roundTrip(new AccountRequest(1, account, 2,
                new GoogleSignInAccount("2", "3", "4", "5", photo, "7", BIG, "9", null, "11", "12")));
        GoogleSignInAccount signIn = accountRequest.signInAccount;
        assertEquals(values(1, account, 2), values(accountRequest.version, accountRequest.account, accountRequest.mode));
        assertEquals(values("2", photo, BIG, "12"), values(signIn.text2, signIn.uri, signIn.longValue, signIn.text12));
        PendingIntent resolution = pendingIntent();
        Binder binder = new Binder();
        BinderResponse response = TestParcels.roundTrip(new BinderResponse(6, binder, new ConnectionResult(3, 4, resolution, "m"), true, false));
        assertEquals(values(6, true, false), values(response.version, response.enabled, response.verified));
        // assertSame, not equals: the binder has to come back as the very object that was written.
        assertSame(binder, response.binder);
        assertConnectionResult(resolution, response.connectionResult);
        ServiceRequest request = TestParcels.roundTrip(new ServiceRequest(1, 2, 3, "pkg", binder,
                new Scope[] {new Scope(4, "s1"), new Scope(5, "s2")}, bundle("k", "v"), account,
                FEATURES, REVERSED, true, 6, false, "tag"));
        assertEquals(values(1, 2, 3, "pkg", "v", account, true, 6, false, "tag"), values(request.version,
                request.serviceId, request.clientVersion, request.callingPackage, request.extras.getString("k"), request.account,
                request.enabled, request.requestType, request.primary, request.tag));
        assertSame(binder, request.binder);
        assertEquals(values(2, 4, "s1", 5, "s2"), values(request.scopes.length, request.scopes[0].version, request.scopes[0].scopeUri,
                request.scopes[1].version, request.scopes[1].scopeUri));
        assertFeatures(FEATURES, request.defaultFeatures);
        assertFeatures(REVERSED, request.apiFeatures);
    }

    @Test
    public void resultKindsRoundTrip() {
        PendingIntent resolution = pendingIntent();
        // The status and its nested ConnectionResult share one resolution, so both must keep it
        // after the trip.
        StatusResult statusResult = TestParcels.roundTrip(
                new StatusResult(new Status(1, "s", resolution, new ConnectionResult(3, 4, resolution, "m"))));
        Status status = statusResult.status;
        assertEquals(values(1, "s", resolution), values(status.version, status.message, status.resolution));
        assertConnectionResult(resolution, status.connectionResult);
        FlagResult flag = TestParcels.roundTrip(new FlagResult(5, true));
        assertEquals(values(5, true), values(flag.code, flag.enabled));
        IntentResult intent = TestParcels.roundTrip(new IntentResult(resolution));
        assertEquals(resolution, intent.pendingIntent);
        StateResult state = TestParcels.roundTrip(new StateResult(6, true));
        assertEquals(values(6, true), values(state.version, state.enabled));
        SettingEntry entry = TestParcels.roundTrip(new SettingEntry(true, "n", 7, 8, BIG));
        assertEquals(values(true, "n", 7, 8, BIG), values(entry.enabled, entry.name, entry.code, entry.version, entry.time));
        BundleWrapper wrapper = TestParcels.roundTrip(new BundleWrapper(bundle("k", "v")));
        assertEquals("v", wrapper.bundle.getString("k"));
        FeatureRequest featureRequest = TestParcels.roundTrip(new FeatureRequest(list((Object[]) FEATURES), true, "n", "t"));
        assertFeatures(FEATURES, featureRequest.features.toArray());
        assertEquals(values(true, "n", "t"), values(featureRequest.urgent, featureRequest.name, featureRequest.tag));
        UserAddress address = new UserAddress();
        // All fifteen fields get different values and B is set to true rather than left false, so
        // any field read into the wrong slot or dropped is caught.
        address.a = "a"; address.b = "b"; address.c = "c"; address.d = "d"; address.t = "t"; address.u = "u"; address.v = "v"; address.w = "w";
        address.x = "x"; address.y = "y"; address.z = "z"; address.A = "A"; address.B = true; address.C = "C"; address.D = "D";
        UserAddress a = TestParcels.roundTrip(address);
        assertEquals(values("a", "b", "c", "d", "t", "u", "v", "w", "x", "y", "z", "A", true, "C", "D"),
                values(a.a, a.b, a.c, a.d, a.t, a.u, a.v, a.w, a.x, a.y, a.z, a.A, a.B, a.C, a.D));
    }

    @Test
    public void locationKindsRoundTrip() {
        PendingIntent pendingIntent = pendingIntent();
        // Three separate binders let assertSame tell which field each landed in;
        // LocationCallbackRequest takes the callback before the listener, while
        // LocationUpdateRequest takes the listener first.
        IBinder first = new Binder(), second = new Binder(), third = new Binder();
        LocationCallbackRequest callback = TestParcels.roundTrip(new LocationCallbackRequest(1, first, second, pendingIntent, "t"));
        assertEquals(values(1, pendingIntent, "t"), values(callback.version, callback.pendingIntent, callback.tag));
        assertSame(first, callback.callback);
        assertSame(second, callback.listener);
        // Two client identities with different versions and names let the size and order of the
        // client list be checked after nesting.
        ClientLocationRequest clientRequest = new ClientLocationRequest(new LocationRequest(),
                list(new ClientIdentity(2, "c1"), new ClientIdentity(3, "c2")), true, false, true, true, BIG);
        LocationUpdateRequest update = TestParcels.roundTrip(
                new LocationUpdateRequest(4, clientRequest, first, second, pendingIntent, third, "u"));
        assertEquals(values(4, pendingIntent, "u"), values(update.operation, update.pendingIntent, update.tag));
        assertSame(first, update.listener);
        assertSame(second, update.callback);
        assertSame(third, update.resultCallback);
        ClientLocationRequest r = update.request;
        assertNotNull(r.request);
        assertEquals(values(true, false, true, true, BIG), values(r.hidden, r.throttled, r.exempt, r.bypassed, r.maxAge));
        ClientIdentity c1 = (ClientIdentity) r.clients.get(0), c2 = (ClientIdentity) r.clients.get(1);
        assertEquals(values(2, 2, "c1", 3, "c2"), values(r.clients.size(), c1.version, c1.name, c2.version, c2.name));
        // The parent context has null features and a null parent of its own, so the test also
        // requires nulls to survive one level of nesting.
        ClientContext context = TestParcels.roundTrip(new ClientContext(5, "n", "p", "t", list((Object[]) FEATURES),
                new ClientContext(6, "pn", "pp", "pt", null, null)));
        assertEquals(values(5, "n", "p", "t"), values(context.version, context.name, context.packageName, context.tag));
        assertFeatures(FEATURES, context.features.toArray());
        ClientContext parent = context.parent;
        assertEquals(values(6, "pn", "pp", "pt", null, null),
                values(parent.version, parent.name, parent.packageName, parent.tag, parent.features, parent.parent));
    }

    @Test
    public void wholeParcelKindsRoundTrip() {
        // read hands the creator a parcel filled by the lambda, so the object starts from
        // hand-written data: an empty BaseSavedState followed by the int 7.
        SavedState saved = TestParcels.roundTrip(read(SavedState.CREATOR, parcel -> {
            new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
            parcel.writeInt(7);
        }));
        assertEquals(7, saved.savedValue);
        // The super state is expected back as the shared EMPTY_STATE instance, not an equal copy.
        assertSame(AbsSavedState.EMPTY_STATE, saved.getSuperState());
        Bitmap icon = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        Uri iconUri = Uri.parse("content://icon"), mediaUri = Uri.parse("content://media");
        MediaDescriptionCompat description = new MediaDescriptionCompat("id", "t", "s", "d", icon, iconUri, bundle("k", "v"), mediaUri);
        // The MediaItem parcel written here is its int flags, 2, followed by the full description.
        MediaBrowserCompat.MediaItem item = TestParcels.roundTrip(read(MediaBrowserCompat.MediaItem.CREATOR, parcel -> {
            parcel.writeInt(2);
            description.writeToParcel(parcel, 0);
        }));
        MediaDescriptionCompat d = item.description;
        assertEquals(2, item.flags);
        assertEquals(values("id", "t", "s", "d", iconUri, "v", mediaUri), values(d.mediaId, d.title.toString(), d.subtitle.toString(),
                d.description.toString(), d.iconUri, d.extras.getString("k"), d.mediaUri));
        // Bitmap pixels are not compared; width 2 and height 3 differ, so a swap of the two would
        // be caught.
        assertEquals(values(2, 3), values(d.iconBitmap.getWidth(), d.iconBitmap.getHeight()));
        assertEquals("id", d.x.getMediaId());
        // The metadata parcel written here is just one Bundle.
        MediaMetadataCompat metadata = TestParcels.roundTrip(read(MediaMetadataCompat.CREATOR,
                parcel -> parcel.writeBundle(bundle("k", "v"))));
        assertEquals("v", metadata.bundle.getString("k"));
        RatingCompat rating = TestParcels.roundTrip(new RatingCompat(3, 2.5f));
        assertEquals(values(3, 2.5f), values(rating.ratingStyle, rating.ratingValue));
    }

    @Test
    public void absentIdsKeepTheCreatorDefaults() {
        // readEmptyBlock supplies a block with no fields, so each value asserted below is whatever
        // the creator starts with when no id supplies one.
        Feature feature = TestParcels.readEmptyBlock(Feature.CREATOR);
        SettingEntry entry = TestParcels.readEmptyBlock(SettingEntry.CREATOR);
        CallRecord record = TestParcels.readEmptyBlock(CallRecord.CREATOR);
        ClientLocationRequest clientRequest = TestParcels.readEmptyBlock(ClientLocationRequest.CREATOR);
        LocationUpdateRequest update = TestParcels.readEmptyBlock(LocationUpdateRequest.CREATOR);
        // Defaults are not always zero: Feature's long version, SettingEntry's time and
        // CallRecord's error code start at -1, maxAge at Long.MAX_VALUE and the update operation
        // at 1.
        assertEquals(values(-1L, null, 0), values(feature.longVersion, feature.name, feature.intVersion));
        assertEquals(values(-1L, false, 0), values(entry.time, entry.enabled, entry.code));
        assertEquals(values(-1, 0, 0L), values(record.errorCode, record.id, record.startTime));
        assertEquals(values(Long.MAX_VALUE, null, false), values(clientRequest.maxAge, clientRequest.clients, clientRequest.hidden));
        assertEquals(values(1, null), values(update.operation, update.request));
        ServiceRequest request = TestParcels.readEmptyBlock(ServiceRequest.CREATOR);
        // assertSame checks that absent arrays come back as the shared constants, both of length
        // 0, rather than new arrays; extras become an empty Bundle, not null.
        assertSame(ServiceRequest.DEFAULT_SCOPES, request.scopes);
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.defaultFeatures);
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.apiFeatures);
        assertEquals(values(0, 0), values(ServiceRequest.DEFAULT_SCOPES.length, ServiceRequest.DEFAULT_FEATURES.length));
        assertTrue(request.extras.isEmpty());
    }

    @Test
    public void mediaUriInTheExtrasIsTakenOut() {
        Uri media = Uri.parse("content://media");
        // Extras holding only the URI key and the flag key: after the trip the URI is moved to
        // mediaUri and, with nothing left, extras becomes null.
        Bundle onlyUri = new Bundle();
        onlyUri.putParcelable(URI_KEY, media);
        onlyUri.putBoolean(FLAG_KEY, true);
        MediaDescriptionCompat alone = TestParcels.roundTrip(new MediaDescriptionCompat("id", null, null, null, null, null, onlyUri, null));
        assertEquals(media, alone.mediaUri);
        assertNull(alone.extras);
        Bundle more = new Bundle(onlyUri);
        more.putString("k", "v");
        MediaDescriptionCompat kept = TestParcels.roundTrip(
                new MediaDescriptionCompat("id", null, null, null, null, null, more, Uri.parse("content://other")));
        assertEquals(media, kept.mediaUri);
        assertEquals(Set.of("k"), kept.extras.keySet());
    }

    @Test
    public void newArrayHoldsWhatEachKindReads() throws Exception {
        // The array position is the kind number, from ConnectionResult at 0 to RatingCompat at 29,
        // so any reordering here or in the classes' CREATOR kinds fails the loop.
        Class<?>[] types = {ConnectionResult.class, Feature.class, SettingEntry.class, BundleWrapper.class, Scope.class, Status.class,
                ClientIdentity.class, CallRecordList.class, CallRecord.class, AccountRequest.class, BinderResponse.class, ServiceConfig.class,
                ConnectionInfo.class, ConnectionConfig.class, ServiceRequest.class, FlagResult.class, IntentResult.class, StateResult.class,
                FeatureRequest.class, SavedState.class, UserAddress.class, LocationCallbackRequest.class, ClientLocationRequest.class,
                LocationUpdateRequest.class, ClientContext.class, StatusResult.class, MediaBrowserCompat.MediaItem.class,
                MediaDescriptionCompat.class, MediaMetadataCompat.class, RatingCompat.class};
        for (int kind = 0; kind < types.length; kind++) {
            // Two checks per kind: the array newArray builds has the class as its component type,
            // and that class's static CREATOR field, read by reflection, is a ParcelCreator whose
            // type equals the index.
            assertEquals(types[kind], new ParcelCreator(kind).newArray(2).getClass().getComponentType());
            assertEquals(kind, ((ParcelCreator) types[kind].getField("CREATOR").get(null)).type);
        }
    }
}
