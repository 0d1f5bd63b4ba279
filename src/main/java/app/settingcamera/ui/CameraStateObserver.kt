/*
 * Turns each loading, success or error Resource update into the fragment's activity loading flag,
 * and on success it navigates on before clearing loading.
 */
package app.settingcamera.ui

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import timber.log.Timber

class CameraStateObserver(private val fragment: SettingCameraIPCFragment) : Observer<Resource<*>> {
    override fun onChanged(status: Resource<*>) {
        when (status.status) {
            Resource.Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Resource.Status.SUCCESS -> {
                fragment.deviceNavigation.navigateAfterSuccess()

                fragment.setActivityLoading(false)
            }
            // An error only ends the loading state and logs the message; no navigation happens.
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
                Timber.tag("ERROR").e("${status.message}")
            }
        }
    }
}
