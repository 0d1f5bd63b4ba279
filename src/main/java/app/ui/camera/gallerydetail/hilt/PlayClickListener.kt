/*
 * Click handler that toggles the fragment's full-screen mode, the same as the pause handler,
 * without starting playback.
 */
package app.ui.camera.gallerydetail.hilt

import android.view.View
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment

internal class PlayClickListener(private val fragment: GalleryDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.toggleFullScreen()
    }
}
