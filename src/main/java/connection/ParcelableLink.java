package connection;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 10 reads it as a nested object; no case reads its fields, so it holds none. */
public class ParcelableLink extends EmptyBlock {
    public static final Parcelable.Creator<ParcelableLink> CREATOR = new EmptyBlock.Creator<>(ParcelableLink::new, ParcelableLink[]::new);
}
