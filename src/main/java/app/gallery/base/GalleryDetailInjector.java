/*
 * Declares the one injection call GalleryDetailBaseFragment makes on its component.
 */
package app.gallery.base;

import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment;

public interface GalleryDetailInjector {

    void injectGalleryDetail(GalleryDetailFragment fragment);
}
