/*
 * Writes a CardEntry, a ServiceRequest and a CommonWalletObject holding two links through
 * Android's Parcel under Robolectric, then prints what reads back, with no assertions.
 */
package example;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import entities.Link;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceRequest;

import wallet.parcel.BundleHolder;
import wallet.parcel.CardEntry;

/**
 * The caller's part: puts a few objects into an android.os.Parcel and reads them back, as a host
 * does. Not a test; run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelExample {
    /**
     * The read value is cast to whatever T the caller assigns it to, so a wrong target type fails
     * at the call site with ClassCastException. writeParcelable records the class name, which
     * readParcelable resolves through this class's loader.
     */
    private static <T> T throughParcel(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        T read = parcel.readParcelable(ParcelExample.class.getClassLoader());
        parcel.recycle();
        return read;
    }

    private static Link link(String uri, String description) {
        Link link = new Link();
        link.uri = uri;
        link.description = description;
        return link;
    }

    @Test
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("colour", "blue");
        // The bundle is wrapped in a BundleHolder, so after the round trip its value is reached
        // through card.bundle.bundle.
        CardEntry card = throughParcel(new CardEntry("card-1", new BundleHolder(bundle), "Library card", 1700000000000L));
        System.out.println("CardEntry: id=" + card.id + " title=" + card.title + " timestamp=" + card.timestamp
                + " bundle colour=" + card.bundle.bundle.getString("colour"));

        // The read request's fields are only printed, not compared, so this shows a request
        // passing through without checking any of its values.
        ServiceRequest request = throughParcel(new ServiceRequest(6, 42, 1200, "com.example.caller", null,
                ServiceRequest.DEFAULT_SCOPES, new Bundle(), null, ServiceRequest.DEFAULT_FEATURES,
                ServiceRequest.DEFAULT_FEATURES, true, 2, false, "example"));
        System.out.println("ServiceRequest: version=" + request.version + " serviceId=" + request.serviceId
                + " clientVersion=" + request.clientVersion + " callingPackage=" + request.callingPackage
                + " enabled=" + request.enabled + " requestType=" + request.requestType + " tag=" + request.tag);

        CommonWalletObject walletObject = new CommonWalletObject(0);
        walletObject.a = "object-1";
        // F gets an ArrayList of two links. The loop below casts each read item back to Link, so
        // the read list must hold Link objects.
        walletObject.F = new ArrayList<>(List.of(link("https://example.com/a", "first link"),
                link("https://example.com/b", "second link")));
        CommonWalletObject read = throughParcel(walletObject);
        System.out.println("CommonWalletObject: a=" + read.a);
        for (Object item : read.F) {
            Link readLink = (Link) item;
            System.out.println("  link: uri=" + readLink.uri + " description=" + readLink.description);
        }
    }
}
