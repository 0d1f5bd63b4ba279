/*
 * Keeps a delegate and a GoogleMapFragment, given at construction, in final fields; it has no
 * other behavior.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment;

public final class GoogleMapHolder implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap delegate;
    public final GoogleMapFragment fragment;

    public GoogleMapHolder(GoogleMap delegate, GoogleMapFragment fragment) {
        super();
        this.delegate = delegate;
        this.fragment = fragment;
    }
}
