/*
 * Reflects a request's state on the fragment's loading indicator. On success it also returns to
 * home. On error it only hides the indicator and passes the message text on.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as STATUS
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import timber.log.Timber

class ErrorStateObserver(private val fragment: SettingDeviceFragment) : Observer<Resource<*>> {

    override fun onChanged(t: Resource<*>) {
        when (t.status) {
            STATUS.LOADING -> fragment.setActivityLoading(true)
            STATUS.SUCCESS -> {
                fragment.setActivityLoading(false)
                // The loading indicator is hidden before navigating, so it is not left showing
                // once the app returns home.
                fragment.appNavigation.backToHome()
            }
            STATUS.ERROR -> {
                fragment.setActivityLoading(false)
                Timber.tag("ERROR")
                    .e(t.message.toString())
            }
        }
    }
}
