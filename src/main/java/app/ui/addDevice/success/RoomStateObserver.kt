/*
 * Follows the add-device-to-room result. Success finishes the add-device flow, and the loading
 * indicator shows only while the status is LOADING. An error just clears the indicator and leaves
 * the screen open.
 */
package app.ui.addDevice.success

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment

class RoomStateObserver
constructor(private val fragment: AddDeviceSuccessFragment) : Observer<Resource<Any?>> {
    override fun onChanged(value: Resource<Any?>) {
        value.let {
            when (value.status) {
                Resource.Status.SUCCESS -> fragment.appNavigation.finishAddDevice()
                Resource.Status.ERROR -> {
                }
                Resource.Status.LOADING -> {
                }
            }
            fragment.setActivityLoading(value.status == Resource.Status.LOADING)
        }
    }
}
