/*
 * Rebuilds app, service, location and media objects from parcel data through a single
 * Parcelable.Creator whose int type, fixed at construction, picks the target in both
 * createFromParcel and newArray. Most branches read a bounded, tagged object:
 * ParcelReader.readHeader gives the end position, then a loop reads each field header int,
 * dispatches on its low 16 bits as a field id, and skips ids it does not handle. Because of that
 * loop, fields may arrive in any order and absent ones keep the defaults the branch sets first.
 * The gathered values then go to the target's constructor or are set on its fields. A few media
 * and saved-state branches instead hand the parcel to constructors or creators that read it
 * themselves, and the static writeToParcel emits the service request layout that type 14 reads
 * back.
 */
package app.creators;

import bundles.BundleWrapper;

import service.BinderResponse;
import service.ConnectionInfo;

import parcels.ParcelReader;
import parcels.ParcelWriter;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

/**
 * One creator shared by many parcelable types; {@link #type} selects which type is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target for this instance. createFromParcel and newArray switch on the same
     * value, and any value without its own case, including negatives and anything above 28, lands
     * in their default branches, which both use RatingCompat.
     */
    public final int type;

    /**
     * The type cannot change after construction, so each target needs its own instance. No range
     * check is made; a value with no case silently selects the RatingCompat defaults.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a service request in the tagged layout that the type 14 branch of createFromParcel
     * decodes, so a field id changed here must change in that branch too. beginObjectHeader
     * returns a start value that finishObjectHeader needs once every field has been written.
     */
    public static void writeToParcel(service.ServiceRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Int fields are written by hand as a header carrying the field id, followed by the value.
        // The same 4 is passed for every such field, including the booleans below, which are also
        // written as ints.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        // String, binder, array, bundle and parcelable fields use ParcelWriter helpers that take
        // the field id directly, with no separate writeHeader call before them.
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        ParcelWriter.writeBinder(parcel, 5, request.binder);
        // flags is passed on to the writers of nested objects: the scope array, the account and
        // both feature arrays. Those nested parcelables therefore receive the caller's write
        // flags.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Field id 9 is never written. The type 14 reader sends id 9 to skipField along with
        // unknown ids, so both sides expect this gap in the numbering.
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans travel as ints, with true written as 1 and false as 0. The same encoding is
        // used for primary below.
        parcel.writeInt(request.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.requestType);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.primary ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.tag);
        // Must come after the last field write and reuse the start value saved from
        // beginObjectHeader. Any field written after this call would fall outside the bracketed
        // object.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Builds one object of the kind chosen by type, starting at the parcel's current position. In
     * the tagged branches, each header int is cast to char, which keeps its low 16 bits as the
     * field id. For example, a header of 65538 (0x10002) gives id 2, while the full int is still
     * passed on to ParcelReader. A repeated id overwrites the earlier value. The loop ends only if
     * each reader or skipField moves dataPosition forward.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // readHeader yields the position where this object's fields end. The loop stops
                // there rather than at the end of the whole parcel, so any data that follows is
                // left for the caller.
                int end = ParcelReader.readHeader(parcel);
                PendingIntent resolution = null;
                String message = null;
                int version = 0;
                int code = 0;
                // ConnectionResult ids: 1 is version, 2 is code, 3 is a PendingIntent resolution
                // and 4 is message. Any other id is skipped.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                // skipField steps over a field this branch does not handle. This
                                // lets the branch accept parcels that carry extra fields without
                                // misreading the known ones.
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                message = ParcelReader.readString(parcel, readInt);
                            }
                        } else {
                            resolution = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                        }
                    } else {
                        code = ParcelReader.readInt(parcel, readInt);
                    }
                }
                // Runs once the loop stops, with the bound from readHeader. Every tagged branch
                // finishes this way before it builds its object.
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields absent from the parcel reach the constructor as 0 for version and code,
                // and null for resolution and message.
                return new ConnectionResult(version, code, resolution, message);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                // Starts at -1, not 0, so a Feature whose field 3 never appears is built with -1
                // as its long value. Id 1 is the name and id 2 the int version.
                long longVersion = -1;
                int intVersion = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        name = ParcelReader.readString(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            longVersion = ParcelReader.readLong(parcel, readInt);
                        }
                    } else {
                        intVersion = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the long first, then the name, then the int. That order
                // differs from the field ids, which run 3, 1, 2 for the same values.
                return new Feature(longVersion, name, intVersion);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                String name = null;
                // Stays at -1 when field 5 is missing. Ids 1 to 5 are enabled, name, code, version
                // and time, in the same order as the constructor arguments.
                long time = -1;
                int code = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        enabled = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    time = ParcelReader.readLong(parcel, readInt);
                                }
                            } else {
                                version = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            code = ParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        name = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SettingEntry(enabled, name, code, version, time);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 2 is read. Field 1 and every other id are skipped, and a parcel
                    // without field 2 yields a wrapper around a null bundle.
                    if (((char) readInt) != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleWrapper(bundle);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                String scopeUri = null;
                int version = 0;
                // Scope ids: 1 is the version and 2 the scope string. Both default to 0 or null
                // when absent.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        scopeUri = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(version, scopeUri);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                ConnectionResult connectionResult = null;
                int version = 0;
                PendingIntent resolution = null;
                // Status ids: 1 is version, 2 is message, 3 is a PendingIntent and 4 is a nested
                // ConnectionResult decoded by ConnectionResult.CREATOR. The constructor wants them
                // in that same order.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                            }
                        } else {
                            resolution = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                        }
                    } else {
                        message = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(version, message, resolution, connectionResult);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int version = 0;
                // ClientIdentity ids: 1 is the version and 2 the name. Unknown ids are skipped.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        name = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.ClientIdentity(version, name);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList records = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        // Field 2 is a typed list whose items are decoded by CallRecord.CREATOR. A
                        // parcel without this field leaves records null rather than an empty list.
                        records = ParcelReader.readTypedList(parcel, readInt, service.CallRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.CallRecordList(version, records);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                int id = 0;
                int status = 0;
                int serviceId = 0;
                String module = null;
                String entryPoint = null;
                int duration = 0;
                // Defaults to -1 while every other int defaults to 0, so an absent field 9 is told
                // apart from an error code of 0.
                int errorCode = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Each case uses continue. That jumps straight to the next loop test, which
                    // behaves like break here because nothing follows the switch inside the loop.
                    // Ids 1 to 9 map to the constructor arguments in order.
                    switch ((char) readInt) {
                        case 1:
                            id = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            status = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 3:
                            serviceId = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            startTime = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 5:
                            endTime = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 6:
                            module = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            entryPoint = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            duration = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 9:
                            errorCode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.CallRecord(id, status, serviceId, startTime, endTime, module, entryPoint, duration, errorCode);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int mode = 0;
                GoogleSignInAccount signInAccount = null;
                Account account = null;
                // AccountRequest ids: 1 is version, 2 is an Account, 3 is mode and 4 is a
                // GoogleSignInAccount. The constructor takes version, account, mode and then the
                // sign-in account.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        account = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    } else if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        mode = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.AccountRequest(version, account, mode, signInAccount);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean enabled = false;
                boolean verified = false;
                // BinderResponse ids: 1 is version, 2 is an IBinder, 3 is a nested
                // ConnectionResult, 4 is enabled and 5 is verified. The constructor uses the same
                // order.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    verified = ParcelReader.readBoolean(parcel, readInt);
                                }
                            } else {
                                enabled = ParcelReader.readBoolean(parcel, readInt);
                            }
                        } else {
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                        }
                    } else {
                        binder = ParcelReader.readBinder(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderResponse(version, binder, connectionResult, enabled, verified);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int limit = 0;
                int version = 0;
                int period = 0;
                boolean enabled = false;
                boolean required = false;
                // ServiceConfig ids: 1 is version, 2 is enabled, 3 is required, 4 is limit and 5
                // is period. The constructor below receives them in that order.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    period = ParcelReader.readInt(parcel, readInt);
                                }
                            } else {
                                limit = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            required = ParcelReader.readBoolean(parcel, readInt);
                        }
                    } else {
                        enabled = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.ServiceConfig(version, enabled, required, limit, period);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                Bundle bundle = null;
                service.ConnectionConfig config = null;
                Feature[] features = null;
                // ConnectionInfo ids: 1 is the extras bundle, 2 is a Feature array, 3 is code and
                // 4 is a nested ConnectionConfig.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                config = (service.ConnectionConfig) ParcelReader.readParcelable(parcel, readInt, service.ConnectionConfig.CREATOR);
                            }
                        } else {
                            code = ParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        features = (Feature[]) ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ConnectionInfo is created empty and filled through its fields rather than
                // through constructor arguments. Absent fields leave code at 0 and the rest null.
                ConnectionInfo connectionInfo = new ConnectionInfo();
                connectionInfo.extras = bundle;
                connectionInfo.features = features;
                connectionInfo.code = code;
                connectionInfo.config = config;
                return connectionInfo;
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                service.ServiceConfig serviceConfig = null;
                int[] includedIds = null;
                int[] excludedIds = null;
                boolean enabled = false;
                boolean required = false;
                int maxCount = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // break here leaves only the switch, not the while loop, so reading goes on
                    // with the next header. Ids 1 to 6 follow the constructor order: service
                    // config, enabled, required, included ids, max count, excluded ids.
                    switch ((char) readInt) {
                        case 1:
                            serviceConfig = (service.ServiceConfig) ParcelReader.readParcelable(parcel, readInt, service.ServiceConfig.CREATOR);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            required = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            includedIds = ParcelReader.readIntArray(parcel, readInt);
                            break;
                        case 5:
                            maxCount = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 6:
                            excludedIds = ParcelReader.readIntArray(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new service.ConnectionConfig(serviceConfig, enabled, required, includedIds, maxCount, excludedIds);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                // Unlike other branches, the array fields here start from ServiceRequest's static
                // defaults, and extras starts from a new empty Bundle. A parcel lacking field 6,
                // 7, 10 or 11 therefore yields those defaults.
                Scope[] scopes = service.ServiceRequest.DEFAULT_SCOPES;
                Feature[] defaultFeatureArray = service.ServiceRequest.DEFAULT_FEATURES;
                // Both feature arrays start as the same default array object. Reading field 10 or
                // 11 replaces only the variable that id targets.
                Feature[] apiFeatures = defaultFeatureArray;
                Feature[] defaultFeatures = defaultFeatureArray;
                Bundle extras = new Bundle();
                String callingPackage = null;
                Account account = null;
                IBinder binder = null;
                String tag = null;
                int clientVersion = 0;
                int requestType = 0;
                int version = 0;
                int serviceId = 0;
                boolean enabled = false;
                boolean primary = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // These ids mirror writeToParcel above. Changing one side alone would make a
                    // written request read back with values in the wrong fields.
                    switch ((char) readInt) {
                        case 1:
                            version = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            callingPackage = ParcelReader.readString(parcel, readInt);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, readInt);
                            break;
                        case 8:
                            account = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        // Id 9 shares the default branch and is skipped. Java matches case labels
                        // by value, so cases 10 to 15 placed after default are still reached.
                        case 9:
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                        case 10:
                            defaultFeatures = (Feature[]) ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 12:
                            enabled = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 13:
                            requestType = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 14:
                            primary = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1 to 15 with 9 left out, the same order
                // writeToParcel uses.
                return new service.ServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, enabled, requestType, primary, tag);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                int code = 0;
                // Field 1 is the flag and field 2 the code. Both keep false or 0 when absent.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        enabled = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        code = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the code first and the flag second, the reverse of their
                // field ids.
                return new results.FlagResult(code, enabled);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 1, a PendingIntent, is read. Without it the result wraps null.
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new results.IntentResult(pendingIntent);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean enabled = false;
                // StateResult ids: 1 is version and 2 is enabled. The constructor uses the same
                // order.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        enabled = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new results.StateResult(version, enabled);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList features = null;
                String name = null;
                String tag = null;
                boolean urgent = false;
                // FeatureRequest ids: 1 is a Feature list, 2 is urgent, 3 is name and 4 is tag. A
                // missing list stays null.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        features = ParcelReader.readTypedList(parcel, readInt, Feature.CREATOR);
                    } else if (c == 2) {
                        urgent = ParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            tag = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        name = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new requests.FeatureRequest(features, urgent, name, tag);
            }
            case 19: {
                // This branch is not tagged. The constructor consumes its own part of the parcel
                // first, so the int read next is whatever follows that part. Swapping the two
                // steps would misread both.
                state.SavedState savedState = new state.SavedState(parcel);
                savedState.savedValue = parcel.readInt();
                return savedState;
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                String line2 = null;
                String line3 = null;
                String line4 = null;
                String line5 = null;
                String administrativeArea = null;
                String locality = null;
                String countryCode = null;
                String postalCode = null;
                String sortingCode = null;
                String phoneNumber = null;
                String emailAddress = null;
                String companyName = null;
                boolean isPostBox = false;
                String line1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                        case 2:
                            name = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            line1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            line2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 5:
                            line3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 6:
                            line4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 7:
                            line5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            administrativeArea = ParcelReader.readString(parcel, readInt);
                            break;
                        case 9:
                            locality = ParcelReader.readString(parcel, readInt);
                            break;
                        case 10:
                            countryCode = ParcelReader.readString(parcel, readInt);
                            break;
                        case 11:
                            postalCode = ParcelReader.readString(parcel, readInt);
                            break;
                        case 12:
                            sortingCode = ParcelReader.readString(parcel, readInt);
                            break;
                        case 13:
                            phoneNumber = ParcelReader.readString(parcel, readInt);
                            break;
                        case 14:
                            isPostBox = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            companyName = ParcelReader.readString(parcel, readInt);
                            break;
                        case 16:
                            emailAddress = ParcelReader.readString(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The address object is built empty and then gets each parsed value. Ids that
                // never appeared leave their strings null and the post-box flag false.
                UserAddress userAddress = new UserAddress();
                userAddress.a = name;
                userAddress.b = line1;
                userAddress.c = line2;
                userAddress.d = line3;
                userAddress.t = line4;
                userAddress.u = line5;
                userAddress.v = administrativeArea;
                userAddress.w = locality;
                userAddress.x = countryCode;
                userAddress.y = postalCode;
                userAddress.z = sortingCode;
                userAddress.A = phoneNumber;
                userAddress.B = isPostBox;
                userAddress.C = companyName;
                userAddress.D = emailAddress;
                return userAddress;
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                IBinder callback = null;
                IBinder listener = null;
                PendingIntent pendingIntent = null;
                String tag = null;
                // LocationCallbackRequest ids: 1 is version, 2 a callback binder, 3 a listener
                // binder, 4 a PendingIntent and 6 a tag. Id 5 is skipped like any unknown id.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 6) {
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    tag = ParcelReader.readString(parcel, readInt);
                                }
                            } else {
                                pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            }
                        } else {
                            listener = ParcelReader.readBinder(parcel, readInt);
                        }
                    } else {
                        callback = ParcelReader.readBinder(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new location.LocationCallbackRequest(version, callback, listener, pendingIntent, tag);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                boolean hidden = false;
                boolean throttled = false;
                boolean exempt = false;
                boolean bypassed = false;
                // Starts at Long.MAX_VALUE, so a parcel without field 14 produces the largest long
                // instead of 0.
                long maxAge = Long.MAX_VALUE;
                ArrayList clients = null;
                LocationRequest request = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Ids 1, 5, 8 and 9 are tested in the nested ifs: a LocationRequest, a client
                    // list, hidden and throttled. Everything else falls into the switch below.
                    if (c != 1) {
                        if (c != 5) {
                            if (c != 8) {
                                if (c != 9) {
                                    // Handles ids 11 to 14 and skips the rest, so ids such as 2, 3
                                    // or 10 are stepped over.
                                    switch (c) {
                                        case 11:
                                            exempt = ParcelReader.readBoolean(parcel, readInt);
                                            break;
                                        case 12:
                                            bypassed = ParcelReader.readBoolean(parcel, readInt);
                                            break;
                                        case 13:
                                            ParcelReader.readString(parcel, readInt);
                                            break;
                                        case 14:
                                            maxAge = ParcelReader.readLong(parcel, readInt);
                                            break;
                                        default:
                                            ParcelReader.skipField(parcel, readInt);
                                            break;
                                    }
                                } else {
                                    throttled = ParcelReader.readBoolean(parcel, readInt);
                                }
                            } else {
                                hidden = ParcelReader.readBoolean(parcel, readInt);
                            }
                        } else {
                            // A list of ClientIdentity objects decoded by ClientIdentity.CREATOR.
                            // Without field 5 it stays null.
                            clients = ParcelReader.readTypedList(parcel, readInt, service.ClientIdentity.CREATOR);
                        }
                    } else {
                        request = ParcelReader.readParcelable(parcel, readInt, LocationRequest.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments are request, clients, the four booleans in id order 8, 9, 11, 12,
                // then maxAge.
                return new location.ClientLocationRequest(request, clients, hidden, throttled, exempt, bypassed, maxAge);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                location.ClientLocationRequest request = null;
                IBinder listener = null;
                IBinder callback = null;
                PendingIntent pendingIntent = null;
                IBinder resultCallback = null;
                String tag = null;
                // Defaults to 1 rather than 0 when field 1 is absent.
                int operation = 1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // LocationUpdateRequest ids: 1 is operation, 2 a nested ClientLocationRequest,
                    // 3 a listener binder, 4 a PendingIntent, 5 a callback binder, 6 a result
                    // callback binder and 8 a tag. Id 7 is skipped.
                    switch ((char) readInt) {
                        case 1:
                            operation = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            request = (location.ClientLocationRequest) ParcelReader.readParcelable(parcel, readInt, location.ClientLocationRequest.CREATOR);
                            break;
                        case 3:
                            listener = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 4:
                            pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 5:
                            callback = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 6:
                            resultCallback = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 8:
                            tag = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The argument order puts callback (id 5) ahead of pendingIntent (id 4), so the
                // ids do not line up with the argument positions.
                return new location.LocationUpdateRequest(operation, request, listener, callback, pendingIntent, resultCallback, tag);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                String name = null;
                String packageName = null;
                String tag = null;
                ArrayList features = null;
                location.ClientContext parent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // ClientContext ids: 1 is version, 3 is name, 4 is package name, 6 is tag, 7
                    // is a parent context and 8 is a Feature list. Ids 2 and 5 are skipped.
                    if (c != 1) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 6) {
                                    if (c != 7) {
                                        if (c != 8) {
                                            ParcelReader.skipField(parcel, readInt);
                                        } else {
                                            features = ParcelReader.readTypedList(parcel, readInt, Feature.CREATOR);
                                        }
                                    } else {
                                        // The parent is itself a ClientContext, so a chain of
                                        // contexts is decoded as deeply as the parcel nests them.
                                        parent = (location.ClientContext) ParcelReader.readParcelable(parcel, readInt, location.ClientContext.CREATOR);
                                    }
                                } else {
                                    tag = ParcelReader.readString(parcel, readInt);
                                }
                            } else {
                                packageName = ParcelReader.readString(parcel, readInt);
                            }
                        } else {
                            name = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new location.ClientContext(version, name, packageName, tag, features, parent);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 1, a nested Status, is read. Without it the result wraps null.
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new location.StatusResult(status);
            }
            case 26:
                // MediaItem reads its own layout in its constructor. This branch uses no header or
                // tag loop.
                return new MediaBrowserCompat.MediaItem(parcel);
            case 27: {
                // The framework MediaDescription is read first and then converted into the compat
                // type. If the creator returns null, this branch returns null as well.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri extrasUri;
                    if (extras != null) {
                        // The class loader is set before getParcelable so that the stored Uri can
                        // be unpacked from the bundle.
                        extras.setClassLoader(MediaDescriptionCompat.class.getClassLoader());
                        extrasUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        extrasUri = null;
                    }
                    // A media URI stored in the extras is taken out again, along with its helper flag
                    if (extrasUri != null) {
                        // If the bundle holds nothing but the URI and the flag (size 2), extras
                        // becomes null. Otherwise both keys are removed: for example, {MEDIA_URI,
                        // NULL_BUNDLE_FLAG, "k"} is left as {"k"}.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // A URI found in the extras takes priority. Only when the extras had none is
                    // the description's own getMediaUri used.
                    Uri mediaUri = extrasUri == null ? mediaDescription.getMediaUri() : extrasUri;
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
                    mediaDescriptionCompat.x = mediaDescription;
                }
                return mediaDescriptionCompat;
            }
            case 28:
                // MediaMetadataCompat also reads its own layout through its constructor.
                return new MediaMetadataCompat(parcel);
            default:
                // Any type without its own case reads a rating. Java evaluates arguments left to
                // right, so the int is read before the float and must come first in the parcel.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
        }
    }

    /**
     * Allocates an array of the element type that createFromParcel builds for the same type value,
     * so the two switches must stay aligned case by case. The returned array holds size null
     * entries, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ConnectionResult[size];
            case 1:
                return new Feature[size];
            case 2:
                return new SettingEntry[size];
            case 3:
                return new BundleWrapper[size];
            case 4:
                return new Scope[size];
            case 5:
                return new Status[size];
            case 6:
                return new service.ClientIdentity[size];
            case 7:
                return new service.CallRecordList[size];
            case 8:
                return new service.CallRecord[size];
            case 9:
                return new service.AccountRequest[size];
            case 10:
                return new BinderResponse[size];
            case 11:
                return new service.ServiceConfig[size];
            case 12:
                return new ConnectionInfo[size];
            case 13:
                return new service.ConnectionConfig[size];
            case 14:
                return new service.ServiceRequest[size];
            case 15:
                return new results.FlagResult[size];
            case 16:
                return new results.IntentResult[size];
            case 17:
                return new results.StateResult[size];
            case 18:
                return new requests.FeatureRequest[size];
            case 19:
                return new state.SavedState[size];
            case 20:
                return new UserAddress[size];
            case 21:
                return new location.LocationCallbackRequest[size];
            case 22:
                return new location.ClientLocationRequest[size];
            case 23:
                return new location.LocationUpdateRequest[size];
            case 24:
                return new location.ClientContext[size];
            case 25:
                return new location.StatusResult[size];
            case 26:
                return new MediaBrowserCompat.MediaItem[size];
            case 27:
                return new MediaDescriptionCompat[size];
            case 28:
                return new MediaMetadataCompat[size];
            default:
                // Matches the RatingCompat default in createFromParcel, so an unlisted type still
                // yields an array of the type it decodes.
                return new RatingCompat[size];
        }
    }
}
