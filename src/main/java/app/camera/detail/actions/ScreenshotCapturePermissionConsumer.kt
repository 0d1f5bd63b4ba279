/*
 * Starts the screenshot capture in the fragment's lifecycle scope once the permission result is
 * true.
 */
package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import io.reactivex.functions.Consumer
import androidx.lifecycle.lifecycleScope

class ScreenshotCapturePermissionConsumer(private val fragment: CameraStreamFragment) : Consumer<Any> {
    override fun accept(isGranted: Any) {
        // The cast throws ClassCastException if anything other than a Boolean is delivered.
        if (isGranted as Boolean) {
            fragment.lifecycleScope.launchWhenResumed(ScreenshotCaptureLambda(fragment))
        }
    }
}
