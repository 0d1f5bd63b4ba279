/*
 * Rebuilds the device list whenever the observed value changes. It ignores the emitted value and
 * reads the devices from the app data view model. It keeps those whose deviceType or IRType is
 * allowed for the screen's code, then narrows them to the chosen room.
 */
package app.selronia.devicelist

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment

class DeviceListObserver(private val fragment: ListDeviceSelroNiaFragment) : Observer<Any?>
{
    override fun onChanged(o: Any?)
    {
        // A null device list is treated as empty, which clears the adapter.
        var devices = fragment.appDataViewModel.devices.value ?: emptyList()
        // An unknown code yields an empty type list, so the filter below removes every device.
        val deviceTypeList = when (fragment.requireArguments().getInt("PARAM_CONDITION_ACTION_CODE"))
        {
            2000 -> listOf("12", "18", "16", "19", "14", "kg", "pc", "aircon", "tv", "stb", "fan", "custom")

            1001 -> listOf("3", "4", "6", "14", "12", "18", "16", "19", "5", "pc", "kg", "mcs", "pir")

            2004 -> listOf("gw_ir")

            2002 ->
                listOf("0", "camIpc", "camVTT", "cam")

            else -> {
                emptyList()
            }
        }
        devices = devices.filter {
            deviceTypeList.contains(it.deviceType) || deviceTypeList.contains(it.iRType)
        }
        // filterText holds the chosen room's organization id, and a blank value means all rooms.
        if(fragment.filterText.isNotBlank())
        {
            devices =
                devices.filter { item_ -> item_.organizationID == fragment.filterText }
        }
        fragment.adapter.updateItems(devices)
    }
}
