/*
 * Takes the device list emitted by the observed data, keeps only devices whose deviceType is one
 * of four fixed codes, and submits the result to the fragment's lazily created adapter.
 */
package app.detail.linkbutton

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonFragment

class DeviceListObserver(
    val fragment: LinkButtonFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        with(fragment) {
            val list: List<DeviceDataResponse> = (t as List<DeviceDataResponse>)
            // Only devices of these types are listed
            adapterLazy.submitList(list.filter {
                // A device whose type is null or any other code is left out, so the submitted list
                // may be empty.
                it.deviceType in listOf(
                    "18", "12",
                    "19", "16"
                )
            })
        }
    }
}
