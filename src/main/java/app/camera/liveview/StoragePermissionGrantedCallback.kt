/*
 * Permission-request result handler that calls takeSnapshot on the fragment only when the request
 * was granted. A denial does nothing.
 */
package app.camera.liveview

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class StoragePermissionGrantedCallback(private val fragment: LiveViewFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted)
            fragment.takeSnapshot()
    }
}
