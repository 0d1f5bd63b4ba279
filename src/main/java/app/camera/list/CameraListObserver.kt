/*
 * Puts a loaded camera list on ListCameraFragment's screen: the fragment's own list is replaced
 * and its adapter redrawn, so item clicks index into what is shown.
 */
package app.camera.list

import androidx.lifecycle.Observer
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment

class CameraListObserver(private val fragment: ListCameraFragment) : Observer<List<CameraInfo>> {
    override fun onChanged(value: List<CameraInfo>) {
        fragment.cameraList.clear()
        fragment.cameraList.addAll(value)
        fragment.cameraAdapter.notifyDataSetChanged()
    }
}
