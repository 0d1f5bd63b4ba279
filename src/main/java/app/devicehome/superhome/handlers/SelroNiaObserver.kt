/*
 * Turns each new smart scene list into quick action items. It keeps only scenes whose onClick flag
 * is set, pairs each with a background and hands them to the fragment's camera adapter. The org
 * name comes from the first kept scene.
 */
package app.devicehome.superhome.handlers

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import app.home.groupdevice.QuickActionAdapter

class SelroNiaObserver(private val fragment: SuperHomeFragment) : Observer<List<SelroNia>> {
    override fun onChanged(smartScenes: List<SelroNia>) {
        val actions = smartScenes.filter { it.onClick }
        fragment.updateEmptyState()
        val backgrounds = listOf(
            R.drawable.bg_quick_action_1,
            R.drawable.bg_quick_action_2,
            R.drawable.bg_quick_action_3,
            R.drawable.bg_quick_action_4
        )

        val adapter = fragment.cameraAdapter
        // Backgrounds cycle by index modulo 4, so the fifth action (index 4) gets
        // bg_quick_action_1 again.
        val items = actions.mapIndexed { index, scene ->
            QuickActionAdapter.ActionItem(scene, backgrounds[index % backgrounds.size])
        }
        adapter.submitList(items)
        // An empty action list and an orgId with no remembered scene both give an empty id.
        adapter.setSelectedEventId(
            if (actions.isEmpty()) ""
            else fragment.appDataModel.selectedSceneByOrg[actions[0].orgId] ?: "")
    }
}
