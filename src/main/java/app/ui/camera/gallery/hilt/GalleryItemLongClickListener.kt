/*
 * Starts select mode on a long press: it sets the adapter flag, reports true to
 * onSelectModeChanged and toggles this tile's index.
 */
package app.ui.camera.gallery.hilt

import android.view.View

class GalleryItemLongClickListener(
    private val adapter: GalleryAdapter,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (!adapter.selectMode) {
            adapter.selectMode = true
            adapter.onSelectModeChanged(true)
            if (adapter.selectedPositions.contains(position)) adapter.selectedPositions.remove(position)
            else adapter.selectedPositions.add(position)
            adapter.submitList(adapter.currentList)
            return true
        }
        // In select mode the long press is not consumed.
        return false
    }
}
