/*
 * Runnable that sets the fragment's isSeeking flag, which lets later time events move the seek bar
 * again.
 */
package app.ui.camera.gallerydetail.hilt

import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment

internal class SeekEnableRunnable(private val fragment: GalleryDetailFragment) : Runnable {
    override fun run() {
        fragment.isSeeking = true
    }
}
