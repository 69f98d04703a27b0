package connection;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** PolymorphicParcelCreator kind 11 reads it as a nested object; no case reads its fields, so it holds none. */
public class ResultDetail extends EmptyBlock {
    public static final Parcelable.Creator<ResultDetail> CREATOR = new EmptyBlock.Creator<>(ResultDetail::new, ResultDetail[]::new);
}
