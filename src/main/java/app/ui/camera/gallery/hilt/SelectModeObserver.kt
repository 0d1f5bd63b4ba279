/*
 * Switches the gallery screen between its normal and selection layouts whenever the observed
 * select-mode flag changes, treating the fragment binding as GalleryBase in both branches.
 */
package app.ui.camera.gallery.hilt

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.ui.binding.GalleryBase
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

//==========================
// Observer for select mode
//==========================
class SelectModeObserver(
    private val fragment: GalleryFragment
) : Observer<Boolean> {
    override fun onChanged(selectMode: Boolean) {
        if (selectMode) {
            (fragment.binding as GalleryBase).apply {
                ViewUtils.show(groupModeSelect)
                ViewUtils.hideInvisible(tvGuide)
            }
        } else {
            (fragment.binding as GalleryBase).apply {
                // On exit, the selection group is hidden and the guide text is shown again, which
                // reverses the branch above.
                ViewUtils.hide(groupModeSelect)
                ViewUtils.show(tvGuide)
            }
        }
    }
}
