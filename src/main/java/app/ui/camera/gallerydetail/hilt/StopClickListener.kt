/*
 * Click handler that rewinds the fragment's seek bar to zero and then asks the fragment to start
 * playback.
 */
package app.ui.camera.gallerydetail.hilt

import android.view.View
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment

internal class StopClickListener(private val fragment: GalleryDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.seekBar.progress = 0
        fragment.startPlayback()
    }
}
