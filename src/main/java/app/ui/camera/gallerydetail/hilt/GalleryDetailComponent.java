/*
 * Single injection method; HiltGalleryDetailFragment calls it once, passing itself cast to
 * GalleryDetailFragment.
 */
package app.ui.camera.gallerydetail.hilt;

import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment;

public interface GalleryDetailComponent {
    void injectGalleryDetailFragment(GalleryDetailFragment galleryDetailFragment);
}
