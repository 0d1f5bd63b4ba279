/*
 * Switches the device recycler between a two-column grid and a single-column list when the
 * view-type button is clicked, ignoring throttled clicks. Layout type 2 means list and 1 means
 * grid. The adapter, view model and layout manager are updated together, and the button's label
 * and activated state flip to match.
 */
package app.camera.homelist

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HomeBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class ViewTypeButtonClickListener(
    private val fragment: ListCameraSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return
        if (fragment.listAdapter.viewType == 2) {
            // chuyển sang grid layout
            (fragment.binding as HomeBaseBinding).typeShowTv.apply {
                // In grid mode the button shows the list label and is not activated, offering the
                // switch back.
                text = fragment.getString(R.string.view_type_list)
                isActivated = false
            }
            fragment.listAdapter.viewType = 1
            fragment.appDataViewModel.setViewType(1)
            (fragment.binding as HomeBaseBinding).deviceRecyclerView.layoutManager = GridLayoutManager(
                fragment.requireContext(), 2, RecyclerView.VERTICAL, false
            )
        } else {
            // chuyển sang list layout
            (fragment.binding as HomeBaseBinding).typeShowTv.apply {
                // In list mode the button shows the grid label and is activated.
                text = fragment.getString(R.string.view_type_grid)
                isActivated = true
            }
            fragment.listAdapter.viewType = 2
            fragment.appDataViewModel.setViewType(2)
            (fragment.binding as HomeBaseBinding).deviceRecyclerView.layoutManager = LinearLayoutManager(
                fragment.requireContext(), RecyclerView.VERTICAL, false
            )
        }
    }
}
