package walletobjects;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 27 reads it as a nested object; no case reads its fields, so it holds none. */
public class LoyaltyPoints extends EmptyBlock {
    public static final Parcelable.Creator<LoyaltyPoints> CREATOR = new EmptyBlock.Creator<>(LoyaltyPoints::new, LoyaltyPoints[]::new);
}
