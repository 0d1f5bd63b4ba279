/*
 * On click, asks the fragment for the camera permission, passing a CameraReloadCallback built for
 * that same fragment.
 */
package app.camera.homelist

import android.Manifest
import android.view.View
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class CameraPermissionClickListener(
    private val fragment: ListCameraSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requestPermission(
            Manifest.permission.CAMERA,
            CameraReloadCallback(fragment)
        )
    }
}
