package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import io.reactivex.functions.Consumer
import androidx.lifecycle.lifecycleScope

/**
 * Starts the delayed screenshot work in the fragment's lifecycle scope once the permission result
 * is true.
 */
class DelayedScreenshotPermissionConsumer(private val fragment: CameraStreamFragment) : Consumer<Any> {
    override fun accept(granted: Any) {
        // Any non-Boolean result makes this cast throw ClassCastException.
        if (granted as Boolean) {
            fragment.lifecycleScope.launchWhenResumed(DelayedScreenshotLambda(fragment))
        }
    }
}
