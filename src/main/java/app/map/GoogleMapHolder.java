/*
 * Listens for the end of each camera move on the map of a GoogleMapFragment: the point under the
 * camera is the position the user picked. It becomes the screen's address, and its geocoded text
 * fills the search field.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.vht.main.model.scene.AddressData;
import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment;

public final class GoogleMapHolder implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap delegate;
    public final GoogleMapFragment fragment;

    public GoogleMapHolder(GoogleMap delegate, GoogleMapFragment fragment) {
        super();
        this.delegate = delegate;
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle() {
        LatLng target = delegate.getCameraPosition().target;
        String address = fragment.getAddressFromLatLng(target.latitude, target.longitude);
        fragment.setAddressData(new AddressData(target.latitude, target.longitude, address, ""));
        fragment.getBinding().edtSearch.setText(address);
    }
}
