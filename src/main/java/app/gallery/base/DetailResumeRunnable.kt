/*
 * Runnable that marks the detail fragment as playing again by setting isPlaying to true.
 */
package app.gallery.base

import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment

class DetailResumeRunnable(val fragment: GalleryDetailFragment) : Runnable{
    override fun run() {
        fragment.isPlaying = true
    }

}
