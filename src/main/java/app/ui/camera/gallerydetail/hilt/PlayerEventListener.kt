/*
 * Maps libvlc player event codes to changes on the gallery detail fragment, clearing a flag
 * directly or deferring view updates into the fragment's lifecycle scope.
 */
package app.ui.camera.gallerydetail.hilt

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment
import org.videolan.libvlc.MediaPlayer

internal class PlayerEventListener(private val fragment: GalleryDetailFragment) : MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event?) {
        val eventType = event?.type

        // Numeric libvlc MediaPlayer.Event type codes
        when (eventType) {
            // These codes are ignored, as are unlisted codes and a null type.
            258, 259 -> {}

            261 -> {
                fragment.isSeeking = false
            }

            260 -> {
                // launchWhenResumed holds the work until the fragment is resumed, so views are not
                // touched while it is paused.
                fragment.lifecycleScope.launchWhenResumed {
                    HideProgressCoroutine(fragment).run()
                }
            }

            267 -> {
                fragment.lifecycleScope.launchWhenResumed {
                    // The event is non-null here because a null event gives a null type, which
                    // falls to else.
                    UpdateProgressCoroutine(fragment, event!!).run()
                }
            }

            262 -> {
                fragment.lifecycleScope.launchWhenResumed {
                    ShowPlayButtonCoroutine(fragment).run()
                }
            }

            else -> {}
        }
    }
}
