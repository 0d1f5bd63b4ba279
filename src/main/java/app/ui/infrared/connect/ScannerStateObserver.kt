/*
 * Drives the scanner screen from a device-loading state. Loading shows the fragment's loading
 * indicator and an error hides it. A success with data opens the matching control screen, passing
 * the device as DEVICE_ITEM, and clears the indicator afterwards.
 */
package app.ui.infrared.connect

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment

class ScannerStateObserver(
    private val fragment: ScannerKeyboardInfraredFragment
) : Observer<Resource<DeviceDataResponse>> {
    override fun onChanged(it: Resource<DeviceDataResponse>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
            ResourceStatus.SUCCESS -> {
                // A success without data navigates nowhere but still clears the loading state
                // below.
                it.data?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("DEVICE_ITEM", it)
                    // Air conditioners get their own control screen
                    if (it.iRType == "aircon") {
                        fragment.appNavigation.popBackStack()
                        fragment.appNavigation.openAirConControl(bundle)
                    } else {
                        // Reached for every iRType other than exactly "aircon", including null,
                        // since the comparison is case-sensitive.
                        fragment.appNavigation.popBackStack()
                        fragment.appNavigation.openDeviceControl(bundle)
                    }
                }
                fragment.setActivityLoading(false)
            }
            ResourceStatus.ERROR -> {
                // An error only hides the indicator; no message or navigation follows.
                fragment.setActivityLoading(false)
            }
        }
    }
}
