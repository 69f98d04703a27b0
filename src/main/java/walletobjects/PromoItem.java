package walletobjects;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 27 reads it as a nested object; no case reads its fields, so it holds none. */
public class PromoItem extends EmptyBlock {
    public static final Parcelable.Creator<PromoItem> CREATOR = new EmptyBlock.Creator<>(PromoItem::new, PromoItem[]::new);
}
