package com.google.android.gms.location;

import android.os.Parcelable;

import parcels.EmptyBlock;

/**
 * Stand-in for the class of this name in Google Play services, holding only what this project
 * uses. ParcelCreator kind 22 reads it as a nested object and no case reads its fields, so it
 * holds none.
 */
public class LocationRequest extends EmptyBlock {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new EmptyBlock.Creator<>(LocationRequest::new, LocationRequest[]::new);
}
