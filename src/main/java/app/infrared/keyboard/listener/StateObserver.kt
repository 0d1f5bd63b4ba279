/*
 * Drives the fragment from a device-save result. LOADING shows the loading state and ERROR hides
 * it. SUCCESS opens the device detail screen with the returned device and then hides it.
 */
package app.infrared.keyboard.listener

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment

class StateObserver(private val fragment: CustomOfInfraredFragment) : Observer<Resource<DeviceDataResponse>> {
    override fun onChanged(it: Resource<DeviceDataResponse>) {
        when (it.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.ERROR -> fragment.setActivityLoading(false)
            Status.SUCCESS -> {
                // A SUCCESS without data skips navigation and only clears the loading state.
                it.data?.let { data ->
                    val bundle =
                        Bundle().also { bundle ->
                            bundle.putSerializable("DEVICE_ITEM", data)
                        }
                    fragment.appNavigation.openDeviceDetail(bundle)
                    // Runs after openDeviceDetail and only when data was present.
                    fragment.shareViewModel.irKeyLiveData.setValue(null)
                }
                fragment.setActivityLoading(false)
            }
        }
    }
}
