/*
 * Puts the screen in its finished state, with the play button shown and the bar and label at the
 * maximum; clearing isSeeking stops stray time events from moving them back.
 */
package app.ui.camera.gallerydetail.hilt

import app.device.control.ViewUtils
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment

internal class ShowPlayButtonCoroutine(private val fragment: GalleryDetailFragment) {
    fun run() {
        ViewUtils.showView(fragment.binding.btnPlay)
        fragment.binding.seekBar.progress = fragment.binding.seekBar.max
        fragment.binding.tvDate.text = fragment.formatTime(fragment.binding.seekBar.max.toLong())
        fragment.isSeeking = false
    }
}
