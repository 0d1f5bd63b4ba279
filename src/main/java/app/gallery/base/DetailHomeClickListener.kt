/*
 * Does the same as the back handler: every tap calls the fragment's navigateBack.
 */
package app.gallery.base

import android.view.View
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment

class DetailHomeClickListener(
    val fragment : GalleryDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateBack()
    }

}
