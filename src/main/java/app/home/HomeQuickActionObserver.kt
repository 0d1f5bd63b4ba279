/*
 * Refreshes the home page's quick-action grid whenever the scene list changes. Only scenes whose
 * onClick flag is set are kept, and each is paired with one of four backgrounds in turn. The
 * result goes to the grid adapter, along with a selectedEventId looked up by the first kept
 * scene's orgId.
 */
package app.home

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import app.home.groupdevice.QuickActionAdapter
import androidx.lifecycle.Observer

class HomeQuickActionObserver(private val fragment: HomePageFragment) :
    Observer<MutableList<SelroNia>> {

    override fun onChanged(sceneList: MutableList<SelroNia>) {

        // Filter new list.
        val newList = ArrayList<SelroNia>()
        sceneList.forEach { scene ->
            if (scene.onClick) {
                newList.add(scene)
            }
        }

        // Convert to ActionItem list before displaying in grid.
        val backgrounds = listOf(
            R.drawable.bg_quick_action_1,
            R.drawable.bg_quick_action_2,
            R.drawable.bg_quick_action_3,
            R.drawable.bg_quick_action_4
        )
        fragment.gridAdapter.submitList(
            newList.mapIndexed { index, scene ->
                QuickActionAdapter.ActionItem(scene, backgrounds[index % backgrounds.size])
            }
        )

        // An empty list, or an orgId with no entry in namesByOrgId, gives an empty string.
        fragment.gridAdapter.selectedEventId = if (newList.isEmpty()) "" else {
            // Value stored for the organization of the first scene.
            (fragment.appDataViewModel.selectedSceneByOrg.get(newList[0].orgId) ?: "")
        }
    }
}
