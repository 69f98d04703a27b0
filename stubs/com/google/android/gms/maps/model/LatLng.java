package com.google.android.gms.maps.model;

import android.os.Parcelable;

import parcels.EmptyBlock;

/**
 * Stand-in for the class of this name in Google Play services, holding only what this project
 * uses. A CommonWalletObject or a wallet.WalletDetails reads it as a nested object and no case
 * reads its fields, so it holds none.
 */
public class LatLng extends EmptyBlock {
    public static final Parcelable.Creator<LatLng> CREATOR = new EmptyBlock.Creator<>(LatLng::new, LatLng[]::new);
}
