/*
 * Stand-in for the Maps SDK's RuntimeRemoteException (see LatLng): a RemoteException rethrown
 * unchecked.
 */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
