/*
 * Header strings span 3 grid columns and files span 1, judged from the adapter's current list at
 * that position.
 */
package app.ui.camera.gallery.hilt

import androidx.recyclerview.widget.GridLayoutManager
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

class GallerySpanSizeLookup(
    private val fragment: GalleryFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapter.currentList[position] is String) 3 else 1
    }
}
