/*
 * Copies each select-mode switch into the view model's isLoading value: true on entering and false
 * on leaving.
 */
package app.ui.camera.gallery.hilt

import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

class SelectModeChangedFunction(
    private val fragment: GalleryFragment
) : (Boolean) -> Unit {
    override fun invoke(isSelectMode: Boolean) {
        fragment.viewModel.isLoading.value = isSelectMode
    }
}
