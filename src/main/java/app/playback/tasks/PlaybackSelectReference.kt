/*
 * Callable object that accepts a selection position and returns without touching the fragment or
 * its binding.
 */
package app.playback.tasks

import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

/** Reference to PlaybackV2Fragment.onItemChangeSelect. */
class PlaybackSelectReference(private val fragment: PlaybackV2Fragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A selection change needs no handling.
    }
}
