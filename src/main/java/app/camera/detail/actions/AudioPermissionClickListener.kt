/*
 * Each click makes a fresh call on the fragment's permissionRequester with a new
 * PermissionResultConsumer. Repeated taps each get their own consumer, all bound to the same
 * fragment.
 */
package app.camera.detail.actions

import android.view.View
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

/**
 * A listener that requests the audio permission when a UI element is clicked.
 *
 * The request goes through the fragment's `permissionRequester`; its result is passed to a
 * [PermissionResultConsumer].
 *
 * @param fragment The [CameraStreamFragment] that initiates the permission request.
 */
class AudioPermissionClickListener(private val fragment: CameraStreamFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.rxPermissions.request("android.permission.RECORD_AUDIO").subscribe(
            PermissionResultConsumer(fragment)
        )
    }
}
