/*
 * Handles the device list result. On success it keeps only devices of the fragment's room when
 * roomId is set, copies them into deviceList and passes them to the view model, then shows the
 * button bar, or hides it when none remain.
 */
package app.room.moveDevice

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding3.MoveDeviceBaseBinding
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class DevicesObserver(
    private val fragment: MoveDeviceFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val b = t as Resource<DeviceResponse>
        when (b.status) {
            app.ui.resource.Resource.Status.LOADING -> {}
            app.ui.resource.Resource.Status.SUCCESS -> b.data?.let { bData ->
                val filteredDevices = if (fragment.roomId.isNullOrBlank().not()) {
                    bData.devices.filter { it.organizationID == fragment.roomId }
                } else {
                    bData.devices
                }
                // An empty result leaves the previous deviceList and view model data in place and
                // only hides the buttons.
                if (filteredDevices.isNotEmpty()) {
                    fragment.deviceList.clear()
                    fragment.deviceList.addAll(filteredDevices)
                    fragment.moveDeviceViewModel.prepareMoveDevices(fragment.deviceList)
                    (fragment.binding as MoveDeviceBaseBinding).llButton.visibility = View.VISIBLE
                } else {
                    (fragment.binding as MoveDeviceBaseBinding).llButton.visibility = View.GONE
                }
            }
            app.ui.resource.Resource.Status.ERROR -> {}
        }
        // Runs after every status, so loading stops on success and error too.
        fragment.setActivityLoading(b.status == app.ui.resource.Resource.Status.LOADING)
    }
}
