/*
 * HiltGalleryFragment casts the result of generatedComponent() to this type to inject itself.
 */
package app.ui.camera.gallery.hilt;

import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment;

public interface GalleryComponent {
    void injectGalleryFragment(GalleryFragment galleryFragment);
}
