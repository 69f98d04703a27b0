package app.wallet.parcel;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** ParcelCreators reads it as a nested object; no case reads its fields, so it holds none. */
public class Recipient extends EmptyBlock {
    public static final Parcelable.Creator<Recipient> CREATOR = new EmptyBlock.Creator<>(Recipient::new, Recipient[]::new);
}
