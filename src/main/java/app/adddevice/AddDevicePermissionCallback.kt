/*
 * Opens the camera scan screen through the fragment's navigation once the requested permission is
 * granted.
 */
package app.adddevice

import app.ui.base.BaseFragment2

import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment

class AddDevicePermissionCallback(
    private val fragment: AddDeviceFragment
) : BaseFragment2.PermissionCallback {

    override fun onGranted() {
        fragment.appNavigation.openCameraScan()
    }
}
