/*
 * Reacts to a permission result by toggling push-to-talk audio on the fragment, and does nothing
 * when permission was denied.
 */
package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import io.reactivex.functions.Consumer

class PermissionResultConsumer(val fragment: CameraStreamFragment) : Consumer<Any> {
    override fun accept(granted: Any) {
        // A value that is not a Boolean throws ClassCastException here.
        if (granted as Boolean) {
            if (!fragment.isPttStarted) {
                fragment.requestRtpAudio()
            } else {
                fragment.stopAudioPtt()
            }
        }
    }
}
