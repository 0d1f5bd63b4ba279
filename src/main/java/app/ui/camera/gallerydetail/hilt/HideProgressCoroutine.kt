/*
 * Hides the loading spinner and sets isSeeking so that later time events update the seek bar and
 * date label.
 */
package app.ui.camera.gallerydetail.hilt

import app.device.control.ViewUtils
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment

internal class HideProgressCoroutine(private val fragment: GalleryDetailFragment) {
    fun run() {
        ViewUtils.hideView(fragment.binding.progressLoading)
        fragment.isSeeking = true
    }
}
