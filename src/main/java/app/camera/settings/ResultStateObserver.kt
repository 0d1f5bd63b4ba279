/*
 * Drives the activity loading indicator from any result: loading shows it, success navigates
 * onward and hides it, error hides it and logs the message.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import timber.log.Timber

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

                Timber.tag("ERROR").e("${result.message}")
            }
        }
    }
}
