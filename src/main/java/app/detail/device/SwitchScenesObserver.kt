/*
 * Refills the switch fragment's scene list with the scenes triggered by this device's button for
 * the current tab, after first copying the latest device list into the adapter.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment

class SwitchScenesObserver(
    private val fragment: DetailSwitchFragment
) : Observer<List<SelroNia>> {

    override fun onChanged(value: List<SelroNia>) {
        // Tabs are zero-based, so tab 0 matches the attribute "button_1".
        val selectedTab = fragment.selectedTab + 1
        val scenes = value.filter {
            it.conditions?.firstOrNull()?.deviceId == fragment.deviceId
        }.filter { it.conditions!!.first().attributeName == "button_$selectedTab" }
        val sceneAdapter = fragment.tabAdapter
        val devices = fragment.appDataViewModel.devices.value.orEmpty()
        sceneAdapter.devices.run {
            clear()
            addAll(devices)
        }
        sceneAdapter.submitList(scenes)
    }
}
