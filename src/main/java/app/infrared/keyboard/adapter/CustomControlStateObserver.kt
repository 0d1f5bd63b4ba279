/*
 * Reflects the custom-control screen's device-loading state. Loading and error toggle the loading
 * indicator. A success hides the indicator and stores the returned device on the fragment and on
 * its control view model, so both hold the same object.
 */
package app.infrared.keyboard.adapter

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment

class CustomControlStateObserver(
    private val fragment: CustomControlFragment
) : Observer<Resource<DeviceDataResponse>> {
    override fun onChanged(deviceDataResponseResource: Resource<DeviceDataResponse>) {
        when (deviceDataResponseResource.status) {
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
            ResourceStatus.SUCCESS -> {
                fragment.setActivityLoading(false)
                deviceDataResponseResource.data?.let {
                    // A success with null data hides the indicator but keeps the previously stored
                    // device.
                    fragment.deviceItem = it
                    fragment.controlViewModel.device = fragment.deviceItem
                }
            }
            ResourceStatus.ERROR -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
