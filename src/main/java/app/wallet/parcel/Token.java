package app.wallet.parcel;

import android.os.Parcelable;

import parcels.EmptyBlock;

/** ParcelCreators reads it as a nested object; no case reads its fields, so it holds none. */
public class Token extends EmptyBlock {
    public static final Parcelable.Creator<Token> CREATOR = new EmptyBlock.Creator<>(Token::new, Token[]::new);
}
