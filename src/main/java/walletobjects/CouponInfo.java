package walletobjects;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 27 reads it as a nested object; no case reads its fields, so it holds none. */
public class CouponInfo extends EmptyBlock {
    public static final Parcelable.Creator<CouponInfo> CREATOR = new EmptyBlock.Creator<>(CouponInfo::new, CouponInfo[]::new);
}
