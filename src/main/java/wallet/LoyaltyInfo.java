package wallet;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 24 reads it as a nested object; no case reads its fields, so it holds none. */
public class LoyaltyInfo extends EmptyBlock {
    public static final Parcelable.Creator<LoyaltyInfo> CREATOR = new EmptyBlock.Creator<>(LoyaltyInfo::new, LoyaltyInfo[]::new);
}
