/*
 * Adds every index of the adapter's list to the selection on tap, unless the fragment is
 * throttled.
 */
package app.ui.camera.gallery.hilt

import android.view.View
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

//==========================
// Select all listener
//==========================
class SelectAllClickListener(
    private val fragment: GalleryFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) {
            val adapter = fragment.adapter
            // Header positions are included, so 2 headers and 5 files add indices 0 through 6.
            val all = adapter.currentList.indices.toMutableSet()
            adapter.selectedPositions.addAll(all)
            adapter.submitList(adapter.currentList)
        }
    }
}
