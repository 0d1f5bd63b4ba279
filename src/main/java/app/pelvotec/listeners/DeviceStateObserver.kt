/*
 * Reacts to each device-data resource update by switching the fragment's loading indicator on for
 * LOADING and off for SUCCESS or ERROR. On success with a non-empty device id, it sends a JSON
 * message with the device id and stored token by UDP to the address in fragment.ssid, and shows
 * that JSON as step 5 in the title.
 */
package app.pelvotec.listeners

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment
import org.json.JSONObject

class DeviceStateObserver(
    private val fragment: PelvoTecFragment
) : Observer<Resource<DeviceDataResponse>> {
    override fun onChanged(resource: Resource<DeviceDataResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Resource.Status.SUCCESS -> {
                resource.data?.let { data ->
                    if (data.id.isNotEmpty()) {
                        val info = JSONObject()
                        info.put("device_id", data.id)
                        info.put("token", fragment.preferences.getToken())

                        fragment.sendUdpPacket(info.toString(), fragment.ssid)
                        fragment.binding.tvTitle.text = "Bước 5:${info}"

                    }
                    // Runs for every non-null success result, even when the id is empty and no UDP
                    // message was sent.
                    fragment.shareViewModel.setDevice(data)
                }
                fragment.setActivityLoading(false)
            }
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
            else -> {}
        }
    }
}
