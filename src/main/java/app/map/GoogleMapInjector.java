/*
 * GoogleMapHiltBase.inject casts its component to this type and passes itself in.
 */
package app.map;

import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment;

public interface GoogleMapInjector {
    void injectGoogleMapFragment(GoogleMapFragment fragment);
}
