/*
 * Mirrors a Resource's status onto the fragment's activity loading indicator. The indicator turns
 * on while loading and turns off once the request succeeds or fails, with no other handling.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as STATUS
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

class LoadingStateObserver(private val fragment: SettingDeviceFragment) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            STATUS.LOADING -> fragment.setActivityLoading(true)
            STATUS.SUCCESS, STATUS.ERROR -> fragment.setActivityLoading(false)
        }
    }
}
