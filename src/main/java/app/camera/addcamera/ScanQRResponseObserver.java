/*
 * This shared observer treats a DeviceDataResponse with a non-empty id as a success and writes a
 * debug log. An empty id produces no output, and no other action is taken.
 */
package app.camera.addcamera;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.jalrolix.vht.main.model.home.DeviceDataResponse;

public final class ScanQRResponseObserver implements Observer {
    public static final ScanQRResponseObserver INSTANCE = new ScanQRResponseObserver();

    @Override
    public final void onChanged(Object value) {
        boolean hasId;
        DeviceDataResponse response = (DeviceDataResponse) value;
        if (response.getId().length() > 0) {
            hasId = true;
        } else {
            hasId = false;
        }
        if (hasId) {
            Log.d("ADD_DEVICE", "Requesting succeeded.");
        }
    }
}
