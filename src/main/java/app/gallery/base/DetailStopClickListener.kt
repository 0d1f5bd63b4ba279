/*
 * Stop button handler that moves the seek bar back to zero before asking the fragment to stop
 * playback.
 */
package app.gallery.base

import android.view.View
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment

class DetailStopClickListener(
    val fragment: GalleryDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.seekBar.progress = 0
        fragment.stopPlayback()
    }

}
