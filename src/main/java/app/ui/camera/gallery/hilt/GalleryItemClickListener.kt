/*
 * Handles a tap on a gallery tile: in select mode it toggles that tile's index in the adapter's
 * selection set and resubmits the current list, otherwise it passes the file to the adapter's
 * onItemSelect callback.
 */
package app.ui.camera.gallery.hilt

import android.view.View
import java.io.File

//==========================
// Gallery item listeners
//==========================
class GalleryItemClickListener(
    private val adapter: GalleryAdapter,
    private val position: Int,
    private val item: File
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectMode) {
            if (adapter.selectedPositions.contains(position)) adapter.selectedPositions.remove(position)
            else adapter.selectedPositions.add(position)
            adapter.submitList(adapter.currentList)
        } else {
            adapter.onItemSelect(item)
        }
    }
}
