package app.wallet.parcel;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** ParcelCreators reads it as a nested object; no case reads its fields, so it holds none. */
public class Price extends EmptyBlock {
    public static final Parcelable.Creator<Price> CREATOR = new EmptyBlock.Creator<>(Price::new, Price[]::new);
}
