/*
 * Suspend block for when VLC playback stops: it shows the play button, moves the seek bar and time
 * label to the end, and then clears the fragment's playing flag.
 */
package app.gallery.base

import android.util.Log
import app.camera.binding.GalleryDetailBaseBinding
import app.common.util.TimeUtils
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment
import kotlinx.coroutines.CoroutineScope
import app.common.showView

class PlaybackStoppedUpdate(
        private val fragment: GalleryDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d(fragment.simpleName, "initVLCPlayer: Stopped")

        (fragment.binding as GalleryDetailBaseBinding).apply {
            btnPlay.showView()
            seekBar.progress = seekBar.max
            subtitleText.text = TimeUtils.formatDuration(seekBar.max.toLong())
        }

        // Once this flag is false, PlaybackProgressUpdate ignores any later time events.
        fragment.isPlaying = false
    }
}
