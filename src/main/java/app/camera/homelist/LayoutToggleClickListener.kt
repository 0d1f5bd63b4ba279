/*
 * Toggles the device recycler between a two-column grid and a single-column list, and ignores
 * clicks while the fragment reports itself throttled.
 */
package app.camera.homelist

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HomeBaseBinding
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class LayoutToggleClickListener(
    private val fragment: ListCameraSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return
        // Layout type 2 is the list. A click there switches to grid (type 1) and deactivates the
        // sort icon. Any other value switches to list and activates the icon.
        if (fragment.listAdapter.viewType == 2) {
            // grid
            (fragment.binding as HomeBaseBinding).gridSortIv.isActivated = false
            fragment.listAdapter.viewType = 1
            // The adapter, the view model and the recycler's layout manager are all updated, so
            // the three agree on the current layout.
            fragment.appDataViewModel.setViewType(1)
            (fragment.binding as HomeBaseBinding).deviceRecyclerView.layoutManager = GridLayoutManager(
                fragment.requireContext(), 2, RecyclerView.VERTICAL, false
            )
        } else {
            // list
            (fragment.binding as HomeBaseBinding).gridSortIv.isActivated = true
            fragment.listAdapter.viewType = 2
            fragment.appDataViewModel.setViewType(2)
            (fragment.binding as HomeBaseBinding).deviceRecyclerView.layoutManager = LinearLayoutManager(
                fragment.requireContext(), RecyclerView.VERTICAL, false
            )
        }
    }
}
