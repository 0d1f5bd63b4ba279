/*
 * Click handler that only toggles the fragment's full-screen mode and makes no playback call of
 * its own.
 */
package app.ui.camera.gallerydetail.hilt

import android.view.View
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment

internal class PauseClickListener(private val fragment: GalleryDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.toggleFullScreen()
    }
}
