package app.wallet.parcel;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** ParcelCreators reads it as a nested object; no case reads its fields, so it holds none. */
public class Tax extends EmptyBlock {
    public static final Parcelable.Creator<Tax> CREATOR = new EmptyBlock.Creator<>(Tax::new, Tax[]::new);
}
