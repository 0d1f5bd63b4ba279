/*
 * Ignores the click if the fragment throttles it, then takes one of two paths: with no token it
 * shows a fixed message, otherwise it asks for the camera permission.
 */
package app.devicehome.superhome.handlers

import android.Manifest
import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

/** Requests the camera permission, or shows a login message when the user is not logged in */
class CameraPermissionClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        // The token check comes first, so without a token requestPermission is never reached and
        // ConfirmActionCallbackImpl is never built.
        if (fragment.isTokenMissing) ViewUtils.trackEvent(
            fragment,
            "B\u1ea1n ph\u1ea3i \u0111\u0103ng nh\u1eadp \u0111\u1ec3 s\u1eed d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y"
        )
        else fragment.requestPermission(
            Manifest.permission.CAMERA,
            ConfirmActionCallbackImpl(fragment)
        )
    }
}
