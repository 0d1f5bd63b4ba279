/*
 * A single lifecycle observer, shared through INSTANCE, casts each emitted value to
 * DeviceDataResponse and writes a debug success log only when the response id is non-empty. An
 * empty id is ignored without any output.
 */
package app.camera.addcamera;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.jalrolix.vht.main.model.home.DeviceDataResponse;

public final class ManualAddCameraResponseObserver implements Observer {
    public static final ManualAddCameraResponseObserver INSTANCE = new ManualAddCameraResponseObserver();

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
