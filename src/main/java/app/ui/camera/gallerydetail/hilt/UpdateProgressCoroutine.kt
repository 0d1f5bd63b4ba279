/*
 * Copies the player's current time into the seek bar and date label, but only while the fragment's
 * isSeeking flag is set.
 */
package app.ui.camera.gallerydetail.hilt

import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment
import org.videolan.libvlc.MediaPlayer

internal class UpdateProgressCoroutine(private val fragment: GalleryDetailFragment, private val event: MediaPlayer.Event) {
    fun run() {
        if (fragment.isSeeking) {
            // Playback time arrives in milliseconds; the seek bar works in seconds
            val time = event.timeChanged / 1000
            fragment.binding.seekBar.progress = time.toInt()
            fragment.binding.tvDate.text = fragment.formatTime(time)
        }
    }
}
