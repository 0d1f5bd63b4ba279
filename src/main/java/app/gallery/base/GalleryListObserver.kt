/*
 * Replaces the image fragment's adapter contents with each newly emitted list of date groups, then
 * redraws every row.
 */
package app.gallery.base

import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment

class GalleryListObserver(val fragment: GalleryImageFragment) : Observer<List<ItemGallery>>{
    override fun onChanged(value: List<ItemGallery>) {
        val adapter = fragment.adapter
        // The emitted list is copied first, so clearing the adapter list cannot also empty the
        // source if both are the same object.
        val datas = value.toMutableList()
        adapter.list.clear()
        adapter.list.addAll(datas)
        adapter.notifyDataSetChanged()
    }

}
