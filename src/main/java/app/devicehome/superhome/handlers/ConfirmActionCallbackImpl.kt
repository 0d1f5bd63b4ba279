/*
 * Permission callback that opens the confirm dialog through appNavigation once the permission is
 * granted.
 */
package app.devicehome.superhome.handlers

import app.ui.base.BaseFragment2
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class ConfirmActionCallbackImpl(private val fragment: SuperHomeFragment) : BaseFragment2.PermissionCallback {
    override fun onGranted() {
        fragment.navigator.showConfirmDialog()
    }
}
