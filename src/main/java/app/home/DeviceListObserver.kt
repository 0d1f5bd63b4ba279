/*
 * Handles each new device list. It shares the list and its count, keeps only the devices in the
 * room of the selected tab, and groups them in the saved or default order. The tab adapter gets
 * one GroupDevice for each non-empty group. The helper grid gets a flat list of group entries,
 * each followed by its devices. Room filtering reads the tabs that OrganizationObserver last
 * built.
 */
package app.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.device.control.hide
import app.device.control.show
import app.home.groupdevice.GroupDeviceAdapter
import app.ui.device.MqttHelper
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.GroupDevice
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class DeviceListObserver(
    private val fragment: HomePageFragment
) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(devices: List<DeviceDataResponse>) {
        if (devices.isEmpty()) fragment.binding.groupNoDevice.show() else fragment.binding.groupNoDevice.hide()
        fragment.shareViewModel.setDeviceList(devices)
        fragment.appDataViewModel.deviceCount = devices.size
        fragment.binding.includeHomeInfo.secondText.text =
            fragment.getString(R.string.quantity_room_device, fragment.appDataViewModel.deviceCount)
        // The id comes back empty when the tab index is out of range, when there are no tabs yet,
        // or when the all-rooms tab is selected, and an empty id keeps every device.
        val selectedRoomId = fragment.binding.tabLayout.roomEntries
            .getOrNull(fragment.selectedTabIndex)?.second.orEmpty()
        val filteredDevices = devices.filter { device ->
            selectedRoomId.isEmpty() || device.organizationID == selectedRoomId
        }
        // Lấy thứ tự nhóm từ preferences, mặc định theo GroupDevice.allGroups()
        val groupOrder = fragment.rxPreferences.groupOrder.takeIf { order ->
            order.isNotEmpty() && order.size == GroupDevice.allGroups().size
        } ?: GroupDevice.allGroups()

        // 1) Chỉ tạo nhóm có thiết bị, với id nhóm -1
        val quickGroups = groupOrder.mapNotNull { group ->
            val devicesInGroup = filteredDevices.filter { it.groupDevice == group }
            if (devicesInGroup.isNotEmpty()) {
                GroupDevice(group, -1, devicesInGroup)
            } else {
                null
            }
        }
        fragment.tabAdapter.submitList(quickGroups)

        // 2) Phẳng hóa danh sách, chỉ thêm header khi có item
        val helperItems = groupOrder.mapNotNull { group ->
            val devicesInGroup = filteredDevices.filter { it.groupDevice == group }
            if (devicesInGroup.isNotEmpty()) {
                listOf(group) + devicesInGroup
            } else {
                null
            }
        }
        // For example, if group X holds devices A and B, Y holds none and Z holds C, helperItems
        // is [[X, A, B], [Z, C]] and the flattened list is [X, A, B, Z, C].
        fragment.helperAdapter.submitList(helperItems.flatten())
        // A new two-column GridLayoutManager is attached on every emission, and HomeSpanSizeLookup
        // sizes each cell from helperAdapter's current list.
        fragment.binding.rvDeviceGrid.apply {
            layoutManager = GridLayoutManager(fragment.requireContext(), 2).apply {
                spanSizeLookup = HomeSpanSizeLookup(fragment)
            }
        }
        // The topics come from the full, unfiltered list, so devices in other rooms stay
        // subscribed, and nothing is subscribed while shareState is null.
        fragment.shareState?.subscribe(devices.map { MqttHelper.buildActionAckTopic(it.id) }, false)
    }
}
