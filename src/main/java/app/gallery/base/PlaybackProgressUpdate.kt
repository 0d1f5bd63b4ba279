/*
 * Suspend block that, while the fragment reports playback, moves the seek bar and time label to
 * the position carried by a VLC media player event.
 */
package app.gallery.base

import app.camera.binding.GalleryDetailBaseBinding
import app.common.util.TimeUtils
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment
import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class PlaybackProgressUpdate(private val fragment: GalleryDetailFragment, private val event: MediaPlayer.Event) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.isPlaying) {
            // Playback position in seconds
            val l = event.timeChanged / 1000
            (fragment.binding as GalleryDetailBaseBinding).apply {
                // The seek bar counts whole seconds, so an event with timeChanged 65400 ms gives
                // progress 65.
                seekBar.progress = l.toInt()
                subtitleText.text = TimeUtils.formatDuration(l)
            }
        }
    }
}
