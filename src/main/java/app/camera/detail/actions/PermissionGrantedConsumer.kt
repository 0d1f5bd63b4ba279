/*
 * Maps a permission result to a push-to-talk toggle. isPttActive is read when the result arrives,
 * not when the request was made.
 */
package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import io.reactivex.functions.Consumer

/**
 * Handles the result of a permission request for an RxJava subscription.
 *
 * When the permission is granted, it starts push-to-talk if it is not active, otherwise stops it.
 *
 * @param fragment The [CameraStreamFragment] that holds the push-to-talk state.
 */
class PermissionGrantedConsumer(private val fragment: CameraStreamFragment) : Consumer<Any?> {

    override fun accept(granted: Any?) {
        // The cast means a null or non-Boolean value throws, and a false result does nothing.
        if (granted as Boolean) {
            if (!fragment.isPttStarted) {
                fragment.requestRtpAudio()
            } else {
                fragment.stopAudioPtt()
            }
        }
    }
}
