/*
 * Holds the fourteen values of a service request, among them ids, the calling package, a binder,
 * scopes, extras, an Account and two Feature arrays, and hands the whole object to
 * ParcelCreator.writeToParcel instead of writing fields itself.
 */
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.Feature;
import app.creators.ParcelCreator;
import com.google.android.gms.common.api.Scope;

public class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);

    /**
     * Zero-length arrays can be shared by every caller, since an empty array has no element to
     * change.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean enabled;
    public final int requestType;
    public final boolean primary;
    public final String tag;

    /**
     * Stores each argument by reference; the arrays and the Bundle are not copied.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean enabled, int requestType,
            boolean primary, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.enabled = enabled;
        this.requestType = requestType;
        this.primary = primary;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field layout for this class lives in the static ParcelCreator.writeToParcel, so any
        // change to the fields must be matched there.
        ParcelCreator.writeToParcel(this, parcel, flags);
    }
}
