package walletobjects;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 27 reads it as a nested object; no case reads its fields, so it holds none. */
public class ReferenceItem extends EmptyBlock {
    public static final Parcelable.Creator<ReferenceItem> CREATOR = new EmptyBlock.Creator<>(ReferenceItem::new, ReferenceItem[]::new);
}
