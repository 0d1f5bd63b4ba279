/*
 * Leaves select mode when cancel is tapped, unless the fragment reports isThrottled;
 * exitSelectMode clears the selection and notifies the callback.
 */
package app.ui.camera.gallery.hilt

import android.view.View
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment

//==========================
// Cancel selection listener
//==========================
class CancelSelectClickListener(
    private val fragment: GalleryFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) fragment.adapter.exitSelectMode()
    }
}
