/*
 * When the permission is granted, navigates through the fragment's appNavigation with no
 * arguments.
 */
package app.camera.homelist

import app.ui.base.BaseFragment2.PermissionCallback
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class CameraReloadCallback(
    val fragment: ListCameraSupperFragment,
) : PermissionCallback {
    override fun onGranted() {
        fragment.appNavigation.navigate()
    }

}
