/*
 * Declares the one injection call GalleryImageBaseFragment makes on its component.
 */
package app.gallery.base;

import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment;

public interface GalleryImageInjector {
    void injectGalleryImage(GalleryImageFragment fragment);
}
