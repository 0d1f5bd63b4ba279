/*
 * Click handler that toggles the fragment's panel state. While isPanelHidden is false, the
 * right-hand controls become visible and the quick-access texture view rotates to 180 degrees over
 * 500 ms. While it is true, the controls go away and the rotation returns to 0.
 */
package app.camera.detail.actions

import android.view.View
import app.camera.binding.CameraBaseBinding
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class PanelToggleListener(
    private val fragment: CameraStreamFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.binding!! as CameraBaseBinding)
            .quickAccessLayout
            .btngQuickAccess.visibility = if (fragment.isPanelHidden) View.GONE else View.VISIBLE

        (fragment.binding!! as CameraBaseBinding)
            .quickAccessLayout
            .btnExpand
            .animate()
            .rotationX(if (fragment.isPanelHidden) 0f else 180f)
            .setDuration(500L)
            .start()

        // The flag is flipped last because both view updates above read the old value.
        fragment.isPanelHidden = !fragment.isPanelHidden
    }
}
