/*
 * Stand-in for the Maps SDK's GoogleMap (see model/LatLng): the state of one map without tiles:
 * its camera position and markers. A camera move, by code or by the user dragging the map view,
 * ends with the camera-idle listener, which is how the app learns the position picked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Runnable onChanged;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.position);
    }

    /** A move still under way (a drag): the view follows, the idle listener waits. */
    void setCameraQuietly(CameraPosition position) {
        cameraPosition = position;
        onChanged.run();
    }

    void moveTo(CameraPosition position) {
        cameraPosition = position;
        onChanged.run();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChanged.run();
        return marker;
    }

    List<Marker> getMarkers() {
        return markers;
    }

    public void clear() {
        markers.clear();
        onChanged.run();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }
}
