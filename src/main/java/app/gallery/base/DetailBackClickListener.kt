/*
 * Returns from the detail screen by calling the fragment's navigateBack on every tap.
 */
package app.gallery.base

import android.view.View
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment

class DetailBackClickListener(
    val fragment: GalleryDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateBack()
    }

}
