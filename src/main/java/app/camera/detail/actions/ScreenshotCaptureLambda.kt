/*
 * Coroutine body with the same steps as DelayedScreenshotLambda: a two-second wait, a shown-output
 * check, and then the texture view's bitmap goes to the view model's saveCapture.
 */
package app.camera.detail.actions

import app.camera.binding.CameraBaseBinding
import app.dialog.ui.AppLog
import kotlinx.coroutines.delay
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.CoroutineScope

// Saves a frame of the stream as the camera's capture once the stream has had time to render.
class ScreenshotCaptureLambda(
    private val fragment: CameraStreamFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            delay(2000)
            if (fragment.isVideoOutReady) {
                AppLog.logWithTag(fragment.logTag, "saveScreenShot")
                val textureView = (fragment.binding!! as CameraBaseBinding).textureView
                // A null bitmap, as when the texture is not yet available, saves nothing.
                textureView.getBitmap()?.let {
                    fragment.streamViewModel.saveScreenshot(fragment.cameraId, it)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so the coroutine finishes normally.
            AppLog.logWithTag(fragment.logTag, "saveScreenShot e " + e.message)
        }
    }
}
