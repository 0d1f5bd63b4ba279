/*
 * Switches the device recycler to the single-column list only when it is in grid mode (layout type
 * 1). In list mode, or while throttled, a click does nothing.
 */
package app.camera.homelist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HomeBaseBinding
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class ListLayoutClickListener(
        private val fragment: ListCameraSupperFragment
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return
        if (fragment.listAdapter.viewType == 1) {
            // chuyển về list layout
            fragment.listAdapter.viewType = 2
            fragment.appDataViewModel.setViewType(2)
            (fragment.binding as HomeBaseBinding).deviceRecyclerView.layoutManager = LinearLayoutManager(
                fragment.requireContext(), RecyclerView.VERTICAL, false
            )
        }
    }
}
