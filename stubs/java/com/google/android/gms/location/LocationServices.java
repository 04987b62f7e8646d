/*
 * Stand-in for Google Play services' location API, which needs Play services on a device. It
 * hands out a FusedLocationProviderClient that reads Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
