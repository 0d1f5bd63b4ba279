/*
 * Drives the activity loading indicator from any result: loading shows it, success navigates
 * onward and hides it, error hides it and logs the message.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Status
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

/**
 * Resource<*> lets one observer serve results of any payload type.
 */
class ResultStateObserver(private val fragment: SettingCameraFragment) : Observer<Resource<*>> {

    override fun onChanged(result: Resource<*>) {

        when (result.status) {
            Status.LOADING -> {

                fragment.setActivityLoading(true)
            }

            Status.SUCCESS -> {

                fragment.appNavigation.navigateOnSuccess()

                fragment.setActivityLoading(false)
            }

            Status.ERROR -> {

                fragment.setActivityLoading(false)

                t0.a.a.a("ERROR").b("${result.message}")
            }
        }
    }
}
