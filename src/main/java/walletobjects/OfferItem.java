package walletobjects;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 27 reads it as a nested object; no case reads its fields, so it holds none. */
public class OfferItem extends EmptyBlock {
    public static final Parcelable.Creator<OfferItem> CREATOR = new EmptyBlock.Creator<>(OfferItem::new, OfferItem[]::new);
}
