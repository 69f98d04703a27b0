/*
 * Rebuilds objects from an Android Parcel: one creator class serves fifteen result types, and the
 * int kind fixed at construction picks which branch of createFromParcel and newArray runs.
 * Thirteen branches read a tagged-field layout. Each gets an end value from
 * ParcelReader.readObjectEnd and loops while the data position is below it. For each field it
 * reads a header int and dispatches on its low 16 bits to a ParcelReader read call, passing
 * unlisted ids to skipField. It then calls checkEnd and copies the collected locals into a new
 * object. Kind 12 instead reads a parcelable and an int in fixed order, and kind 13 hands the
 * parcel to ParcelImpl's constructor.
 */
package app.wallet.parcel;

import parcels.ParcelReader;

import actions.ActionResult;

import android.app.PendingIntent;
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

/**
 * Implements the raw Parcelable.Creator interface, so both methods return Object or Object[] and
 * callers must cast. Because kind is final and both switches depend only on it, one instance
 * always produces the same single type.
 */
public final class ParcelCreators implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * Stores kind without checking it. A value outside 0 to 13, negative ones included, is not
     * rejected; it makes both methods fall through to their GoogleSignInAccount default.
     */
    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    /**
     * The tagged branches consume field headers until the data position reaches the end value from
     * readObjectEnd, so all of one object's fields are read before the object is built and
     * returned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The kind-to-type mapping here must stay in step with newArray below, since a creator is
        // expected to allocate arrays of the same type it builds.
        switch (this.kind) {
            // Builds WalletDetails from ids 1 through 7. Every local starts null, so any id
            // missing from the parcel leaves the matching field null.
            case 0: {
                // Read once, before any field header; the loop compares the data position against
                // it and checkEnd receives the same value afterwards.
                int end = ParcelReader.readObjectEnd(parcel);
                String name = null;
                Token token = null;
                UserAddress userAddress = null;
                Item item = null;
                String description = null;
                Bundle bundle = null;
                String data = null;
                // Fields may arrive in any order and any may be absent, because each id only
                // overwrites its own local. If an id appears twice, the later value replaces the
                // earlier one.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The full header int is passed on to every reader, but only its low 16 bits
                    // choose the case, because casting an int to char keeps just those bits. For a
                    // header of 0x00050001 the cast gives 1, so that field is read as the name
                    // string.
                    switch ((char) readInt) {
                        case 1:
                            name = ParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            token = ParcelReader.readParcelable(parcel, readInt, Token.CREATOR);
                            break;
                        case 3:
                            userAddress = (UserAddress) ParcelReader.readParcelable(parcel, readInt, UserAddress.CREATOR);
                            break;
                        case 4:
                            item = (Item) ParcelReader.readParcelable(parcel, readInt, Item.CREATOR);
                            break;
                        case 5:
                            description = ParcelReader.readString(parcel, readInt);
                            break;
                        case 6:
                            bundle = ParcelReader.readBundle(parcel, readInt);
                            break;
                        case 7:
                            data = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            // Ids this branch does not list, including 0, go to skipField with
                            // their header instead of to a reader, so no local is changed by them.
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                // Reached only once the loop has stopped with the data position at or past end,
                // and it is given that same end value.
                ParcelReader.checkEnd(parcel, end);
                // The object is built only after every field has been read, so each field gets the
                // last value read for its id regardless of the order fields appeared in.
                WalletDetails walletDetails = new WalletDetails();
                walletDetails.name = name;
                walletDetails.token = token;
                walletDetails.address = userAddress;
                walletDetails.item = item;
                walletDetails.description = description;
                walletDetails.extras = bundle;
                walletDetails.data = data;
                return walletDetails;
            }
            // Builds Settings from ids 1 through 10, where ids 1, 2, 4 and 9 are booleans
            // interleaved with the parcelable, list and string fields.
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                String label = null;
                Recipient recipient = null;
                Shipping shipping = null;
                ArrayList entries = null;
                Tax tax = null;
                Price price = null;
                // Defaults differ: active starts true while required, enabled and visible start
                // false. So a parcel that omits id 9 yields a Settings with active true, while one
                // omitting id 1 yields enabled false.
                boolean active = true;
                boolean required = false;
                boolean enabled = false;
                boolean visible = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            enabled = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 2:
                            required = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            recipient = ParcelReader.readParcelable(parcel, readInt, Recipient.CREATOR);
                            break;
                        case 4:
                            visible = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            shipping = ParcelReader.readParcelable(parcel, readInt, Shipping.CREATOR);
                            break;
                        case 6:
                            // Unlike the typed list reads in other branches, no CREATOR is passed
                            // here. entries stays null when id 6 is absent rather than becoming an
                            // empty list.
                            entries = ParcelReader.readList(parcel, readInt);
                            break;
                        case 7:
                            tax = ParcelReader.readParcelable(parcel, readInt, Tax.CREATOR);
                            break;
                        case 8:
                            price = ParcelReader.readParcelable(parcel, readInt, Price.CREATOR);
                            break;
                        case 9:
                            active = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 10:
                            label = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Settings settings = new Settings();
                settings.enabled = enabled;
                settings.required = required;
                settings.recipient = recipient;
                settings.visible = visible;
                settings.shipping = shipping;
                settings.entries = entries;
                settings.tax = tax;
                settings.price = price;
                settings.active = active;
                settings.label = label;
                return settings;
            }
            // Builds Item from ids 2 and 3 only. Id 1 has no case here and goes to skipField, and
            // type stays 0 when id 2 is absent.
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                int type = 0;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            type = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            value = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Item item = new Item();
                item.type = type;
                item.value = value;
                return item;
            }
            // Builds CommonWalletObject from ids 2 through 20. Each string local is named after
            // the id it is read from, so text14 holds id 14 and text15 holds id 15.
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                String text8 = null;
                String text9 = null;
                int number = 0;
                String text14 = null;
                Range range = null;
                String text15 = null;
                boolean flag = false;
                // The six list locals start as empty ArrayLists, not null. A parcel missing ids
                // 11, 13, 16, 18, 19 or 20 therefore still yields non-null lists on the object,
                // while a present id replaces the empty list wholesale.
                ArrayList itineraries = new ArrayList<>();
                ArrayList locations = new ArrayList<>();
                ArrayList groups = new ArrayList<>();
                ArrayList links = new ArrayList<>();
                ArrayList notes = new ArrayList<>();
                ArrayList moreLinks = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            text2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            text3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 6:
                            text6 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            text8 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 9:
                            text9 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 10:
                            // number stays 0 when id 10 is absent, and flag from id 17 stays
                            // false.
                            number = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 11:
                            itineraries = ParcelReader.readTypedList(parcel, readInt, Itinerary.CREATOR);
                            break;
                        case 12:
                            range = (Range) ParcelReader.readParcelable(parcel, readInt, Range.CREATOR);
                            break;
                        case 13:
                            locations = ParcelReader.readTypedList(parcel, readInt, LatLng.CREATOR);
                            break;
                        case 14:
                            text14 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 15:
                            text15 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 16:
                            groups = ParcelReader.readTypedList(parcel, readInt, Group.CREATOR);
                            break;
                        case 17:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            // Ids 18 and 20 both decode with Link.CREATOR but are kept apart in
                            // links and moreLinks, which go to fields F and H respectively.
                            links = ParcelReader.readTypedList(parcel, readInt, Link.CREATOR);
                            break;
                        case 19:
                            notes = ParcelReader.readTypedList(parcel, readInt, Note.CREATOR);
                            break;
                        case 20:
                            moreLinks = ParcelReader.readTypedList(parcel, readInt, Link.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // After construction each local is assigned directly to a field in id order: ids 2
                // to 9 go to a, b, c, d, t, u, v and w; ids 10 to 13 go to x, y, z and A; and ids
                // 14 to 20 go to B through H.
                CommonWalletObject commonWalletObject = new CommonWalletObject(0);
                commonWalletObject.a = text2;
                commonWalletObject.b = text3;
                commonWalletObject.c = text4;
                commonWalletObject.d = text5;
                commonWalletObject.t = text6;
                commonWalletObject.u = text7;
                commonWalletObject.v = text8;
                commonWalletObject.w = text9;
                commonWalletObject.x = number;
                commonWalletObject.y = itineraries;
                commonWalletObject.z = range;
                commonWalletObject.A = locations;
                commonWalletObject.B = text14;
                commonWalletObject.C = text15;
                commonWalletObject.D = groups;
                commonWalletObject.E = flag;
                commonWalletObject.F = links;
                commonWalletObject.G = notes;
                commonWalletObject.H = moreLinks;
                return commonWalletObject;
            }
            // Builds Label from ids 2 and 3. Both strings stay null if their id is absent.
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                String labelText = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            labelText = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            value = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Label label = new Label();
                label.label = labelText;
                label.value = value;
                return label;
            }
            // Builds Group from a title at id 2, a subtitle at id 3 and a list of Label values at
            // id 4.
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                String title = null;
                String subtitle = null;
                // labels starts as an empty list rather than null, so a Group read without id 4
                // has an empty labels list.
                ArrayList labels = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            title = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            subtitle = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            labels = ParcelReader.readTypedList(parcel, readInt, Label.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Group group = new Group();
                group.title = title;
                group.subtitle = subtitle;
                group.labels = labels;
                return group;
            }
            // Builds Record from ids 2, 3 and 5 only. Id 4 has no case, so it falls to skipField
            // and never reaches the Record.
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                String name = null;
                Offer offer = null;
                Range range = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            name = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            offer = (Offer) ParcelReader.readParcelable(parcel, readInt, Offer.CREATOR);
                            break;
                        case 5:
                            range = (Range) ParcelReader.readParcelable(parcel, readInt, Range.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Record record = new Record();
                record.name = name;
                record.offer = offer;
                record.range = range;
                return record;
            }
            // Builds Offer from six fields of mixed types: int ids 2 and 7, string ids 3 and 5, a
            // double at id 4 and a long at id 6.
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                int type = 0;
                String text = null;
                double amount = 0.0d;
                String unit = null;
                long count = 0;
                // index alone defaults to -1 rather than 0, so an Offer read without id 7 has
                // index -1 while type, amount and count default to zero.
                int index = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            type = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            text = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            amount = ParcelReader.readDouble(parcel, readInt);
                            break;
                        case 5:
                            unit = ParcelReader.readString(parcel, readInt);
                            break;
                        case 6:
                            count = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 7:
                            index = ParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Offer offer = new Offer();
                offer.type = type;
                offer.text = text;
                offer.amount = amount;
                offer.unit = unit;
                offer.count = count;
                offer.index = index;
                return offer;
            }
            // Builds Note from a header at id 2 and a body at id 3, each left null if absent.
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                String header = null;
                String body = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            header = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            body = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Note note = new Note();
                note.header = header;
                note.body = body;
                return note;
            }
            // Builds Range from two longs at ids 2 and 3, both defaulting to 0. They are stored
            // exactly as read, with no comparison between them.
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                long rangeStart = 0;
                long rangeEnd = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            rangeStart = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            rangeEnd = ParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Range range = new Range();
                range.start = rangeStart;
                range.end = rangeEnd;
                return range;
            }
            // Builds Link from two strings.
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                String description = null;
                String uri = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // Here id 2 is the uri and id 3 the description, the reverse of the order
                        // in which the locals are declared.
                        case 2:
                            uri = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            description = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Link link = new Link();
                link.uri = uri;
                link.description = description;
                return link;
            }
            // Builds Itinerary. Id 2 is the header and id 3 the body even though body is declared
            // first.
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                String body = null;
                String header = null;
                Range range = null;
                Link link = null;
                Link secondLink = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            header = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            body = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            range = (Range) ParcelReader.readParcelable(parcel, readInt, Range.CREATOR);
                            break;
                        // Ids 5 and 6 both decode with Link.CREATOR and are kept apart as link and
                        // secondLink; either stays null when its id is absent.
                        case 5:
                            link = (Link) ParcelReader.readParcelable(parcel, readInt, Link.CREATOR);
                            break;
                        case 6:
                            secondLink = (Link) ParcelReader.readParcelable(parcel, readInt, Link.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Itinerary itinerary = new Itinerary();
                itinerary.header = header;
                itinerary.body = body;
                itinerary.range = range;
                itinerary.link = link;
                itinerary.secondLink = secondLink;
                return itinerary;
            }
            // This kind has no object end bound and no field ids. It reads a PendingIntent and
            // then one int in fixed order, so the writing side must put them in exactly that order
            // with nothing between them.
            case 12: {
                // The class loader of ActionResult is the one passed for loading the parcelable's
                // class.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ActionResult.class.getClassLoader());
                // Any nonzero int becomes true and only 0 becomes false; a stored 2, for example,
                // gives true.
                boolean flag = parcel.readInt() != 0;
                return new ActionResult(pendingIntent, flag);
            }
            // Reading is delegated entirely to ParcelImpl's constructor, which is given the parcel
            // at its current position.
            case 13:
                return new ParcelImpl(parcel);
            // Any kind not matched above, not only 14, builds a GoogleSignInAccount with the same
            // tagged-field loop as the other branches.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                Uri uri = null;
                String text11 = null;
                String text12 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                // scopes stays null when id 10 is absent, unlike the list locals of the
                // CommonWalletObject branch, and longValue stays 0 when id 8 is absent.
                ArrayList scopes = null;
                String text7 = null;
                String text9 = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            text2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            text3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 6:
                            uri = ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            longValue = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 9:
                            text9 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 10:
                            scopes = ParcelReader.readTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            text11 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 12:
                            text12 = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments are passed in field-id order: ids 2 to 5, then the uri from id 6, id
                // 7, the long from id 8, id 9, the scope list from id 10, and finally ids 11 and
                // 12. Reordering them would put values into the wrong constructor parameters.
                return new GoogleSignInAccount(text2, text3, text4, text5, uri, text7, longValue, text9, scopes, text11, text12);
            }
        }
    }

    /**
     * Allocates an array of the type createFromParcel builds for the same kind, with every slot
     * null. size goes straight into the array creation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new WalletDetails[size];
            case 1:
                return new Settings[size];
            case 2:
                return new Item[size];
            case 3:
                return new CommonWalletObject[size];
            case 4:
                return new Label[size];
            case 5:
                return new Group[size];
            case 6:
                return new Record[size];
            case 7:
                return new Offer[size];
            case 8:
                return new Note[size];
            case 9:
                return new Range[size];
            case 10:
                return new Link[size];
            case 11:
                return new Itinerary[size];
            case 12:
                return new ActionResult[size];
            case 13:
                return new ParcelImpl[size];
            // Mirrors the default in createFromParcel, so any kind outside 0 to 13 gets
            // GoogleSignInAccount arrays.
            default:
                return new GoogleSignInAccount[size];
        }
    }
}
