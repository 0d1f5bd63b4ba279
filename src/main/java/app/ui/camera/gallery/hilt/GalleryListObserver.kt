/*
 * Passes each emitted gallery list, header strings mixed with files, straight to the fragment
 * adapter's submitList.
 */
package app.ui.camera.gallery.hilt

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

//==========================
// Observer for gallery items
//==========================
class GalleryListObserver(
    private val fragment: GalleryFragment
) : Observer<List<Any>> {
    override fun onChanged(list: List<Any>) {
        fragment.adapter.submitList(list)
    }
}
