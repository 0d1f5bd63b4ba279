/*
 * When the popup closes, clears the fragment's popupWindow reference first, so dismissPopup runs
 * with that reference already null.
 */
package app.camera.detail.actions

import android.widget.PopupWindow
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class PopupDismissListener(private val cameraStreamFragment: CameraStreamFragment) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        cameraStreamFragment.popupWindow = null
        cameraStreamFragment.dismissPopup()
    }
}
