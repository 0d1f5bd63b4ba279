/*
 * Splits the observed scenes by their onClick flag and shows one part, chosen by the fragment's
 * tabIndex, in that tab's adapter, then toggles the empty-state views to match.
 */
package app.selronia.home

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneListObserver(private val fragment: SelroNiaListTabFragment) : Observer<List<SelroNia>> {

    override fun onChanged(events: List<SelroNia>) {

        // Tab 0 shows scenes whose onClick is false in sceneAdapter; a tabIndex other than 0 or 1
        // leaves every view untouched.
        if (fragment.getTabIndex() == 0) {
            val items = events.filter { !it.onClick }
            fragment.sceneAdapter.apply {
                // The devices are copied into the adapter before submitList so that the new rows
                // are bound against the current devices; a null device value becomes an empty
                // list.
                val allDevices = fragment.appDataViewModel.devices.value ?: emptyList()
                devices.clear()
                devices.addAll(allDevices)
                submitList(items)
            }

            fragment.binding.apply {
                if (items.isEmpty()) {
                    ViewUtils.show(groupB)
                    ViewUtils.hide(groupA)
                } else {
                    ViewUtils.hide(groupB)
                    ViewUtils.show(groupA)
                }
            }
        }

        // Tab 1 shows only scenes whose onClick is true, using tapToRunAdapter instead.
        if (fragment.getTabIndex() == 1) {
            val items = events.filter { it.onClick }
            fragment.tapToRunAdapter.apply {
                val allDevices = fragment.appDataViewModel.devices.value ?: emptyList()
                devices.clear()
                devices.addAll(allDevices)
                submitList(items)
            }

            fragment.binding.apply {
                if (items.isEmpty()) {
                    ViewUtils.show(groupB)
                    ViewUtils.hide(groupA)
                } else {
                    ViewUtils.hide(groupB)
                    ViewUtils.show(groupA)
                }
            }
        }
    }

}
