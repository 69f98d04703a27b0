package app.wallet.parcel;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** ParcelCreators reads it as a nested object; no case reads its fields, so it holds none. */
public class Shipping extends EmptyBlock {
    public static final Parcelable.Creator<Shipping> CREATOR = new EmptyBlock.Creator<>(Shipping::new, Shipping[]::new);
}
