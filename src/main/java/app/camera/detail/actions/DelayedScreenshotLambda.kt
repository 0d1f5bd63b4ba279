/*
 * Suspend function object for a coroutine: it waits two seconds and checks that video output is
 * shown, then grabs the texture view's current bitmap and passes it, with the camera id, to the
 * view model.
 */
package app.camera.detail.actions

import app.camera.binding.CameraBaseBinding
import app.dialog.ui.AppLog
import kotlinx.coroutines.delay
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.CoroutineScope

// Saves a frame of the stream as the camera's capture once the stream has had time to render.
class DelayedScreenshotLambda(
    private val fragment: CameraStreamFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            delay(2000)
            if (fragment.isVideoOutReady) {
                AppLog.logWithTag(fragment.logTag, "saveScreenShot")
                val textureView = (fragment.binding!! as CameraBaseBinding)
                    .textureView
                val bitmap = textureView.getBitmap()
                if (bitmap != null) fragment.streamViewModel.saveScreenshot(fragment.cameraId, bitmap)
            }
        } catch (e: Exception) {
            // Any exception, such as the !! on a null binding, is caught and logged, so the
            // capture is simply skipped.
            AppLog.logWithTag(fragment.logTag, "saveScreenShot e " + e.message)
        }
    }
}
