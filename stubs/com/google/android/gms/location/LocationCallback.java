/*
 * Stand-in for Play services location's LocationCallback (see LocationServices): what the app
 * overrides to receive location updates.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
