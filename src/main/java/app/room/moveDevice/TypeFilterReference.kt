/*
 * Applies a device-type filter chosen on the move-device screen. It shows the chosen name, updates
 * the type adapter's selection and hides the type list and its backdrop. It then rebuilds the
 * visible devices from the fragment's deviceList, using the selected types and the room id kept in
 * selectedOrgId, and hands the result to the view model.
 */
package app.room.moveDevice

import android.view.View
import app.ui.binding3.MoveDeviceBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

/**
 * WRAPPED REFERENCE to [MoveDeviceFragment]
 */
class TypeFilterReference(
  private val receiver: MoveDeviceFragment
) : (String, List<String>, Int) -> Unit {
    override fun invoke(selectedName: String, types: List<String>, selectedType: Int) {
        (receiver.binding as MoveDeviceBaseBinding).tvDeviceName.text = selectedName
        // The type adapter redraws its rows with the new type marked.
        receiver.deviceTypeAdapter.setSelectedPosition(selectedType)
        (receiver.binding as MoveDeviceBaseBinding).rlListTypeDevice.visibility = View.GONE
        (receiver.binding as MoveDeviceBaseBinding).bgFilter.visibility = View.GONE

        var lstDevice = receiver.deviceList
        // Type 0 clears the type filter: stringList is emptied and only the room filter, if any,
        // applies. With no room the fragment's own deviceList is passed on unchanged.
        if (selectedType == 0) {
            receiver.stringList.clear()

            if (receiver.selectedOrgId.isNotEmpty()) {
                lstDevice = arrayListOf()
                receiver.deviceList.forEachIndexed { _: Int, deviceDataResponse: DeviceDataResponse ->
                    if (deviceDataResponse.organizationID == receiver.selectedOrgId) {
                        lstDevice.add(deviceDataResponse)
                    }
                }
            }

        } else {
            receiver.stringList.clear()
            receiver.stringList.addAll(types)

            // For example, selected types [light] and selectedOrgId "r1" keep only lights in r1. The
            // test reads the adapter's getSelectedTypes, not the types argument.
            if (receiver.selectedOrgId.isNotEmpty()) {
                lstDevice = arrayListOf()
                receiver.deviceList.forEachIndexed { _: Int, deviceDataResponse: DeviceDataResponse ->
                    if (receiver.deviceTypeAdapter.selectedTypes()
                            .contains(deviceDataResponse.deviceType) && deviceDataResponse.organizationID == receiver.selectedOrgId
                    ) {
                        lstDevice.add(deviceDataResponse)
                    }
                }
            } else {
                lstDevice = arrayListOf()
                receiver.deviceList.forEachIndexed { _: Int, deviceDataResponse: DeviceDataResponse ->
                    if (receiver.deviceTypeAdapter.selectedTypes()
                            .contains(deviceDataResponse.deviceType)
                    ) {
                        lstDevice.add(deviceDataResponse)
                    }
                }
            }
        }
        receiver.moveDeviceViewModel.prepareMoveDevices(lstDevice)
    }
}
