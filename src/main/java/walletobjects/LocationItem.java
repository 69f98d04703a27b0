package walletobjects;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 27 reads it as a nested object; no case reads its fields, so it holds none. */
public class LocationItem extends EmptyBlock {
    public static final Parcelable.Creator<LocationItem> CREATOR = new EmptyBlock.Creator<>(LocationItem::new, LocationItem[]::new);
}
