/*
 * Passes each emitted gallery list, header strings mixed with files, straight to the fragment
 * adapter's submitList; a null list is passed on as is.
 */
package app.ui.camera.gallery.hilt

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

//==========================
// Observer for gallery items
//==========================
class GalleryListObserver(
    private val fragment: GalleryFragment
) : Observer<MutableList<Any>?> {
    override fun onChanged(list: MutableList<Any>?) {
        fragment.adapter.submitList(list)
    }
}
