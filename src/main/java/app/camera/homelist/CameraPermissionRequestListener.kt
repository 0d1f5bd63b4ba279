/*
 * On click, requests the camera permission through the fragment, passing a CameraReloadCallback
 * built for that same fragment.
 */
package app.camera.homelist

import android.Manifest
import android.view.View
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class CameraPermissionRequestListener(
    private val fragment: ListCameraSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requestPermission(
            Manifest.permission.CAMERA,
            CameraReloadCallback(fragment)
        )
    }
}
