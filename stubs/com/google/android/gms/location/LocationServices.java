/*
 * Stand-in for Play services location's LocationServices (the served fused provider talks to
 * Google Play services, which don't exist under Robolectric): hands out a
 * FusedLocationProviderClient that reads the platform LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
