/*
 * When the permission is granted, navigates through DialogHelper with the fragment's appNavigation
 * and the argument 1.
 */
package app.camera.list2

import app.ui.base.BaseFragment2.PermissionCallback
import app.navigation.ScreenCallbacks
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class CameraReloadCallback(
    val fragment: ListCameraSupperFragment,
) : PermissionCallback {
    override fun onGranted() {
        ScreenCallbacks.DialogHelper.navigate(
            fragment.appNavigation, null, 1, null
        )
    }

}
