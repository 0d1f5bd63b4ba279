/*
 * Runs the device-data load behind the flip-image control on the camera settings screen. It shows
 * the loading state, spins imStatusFlipImage, and awaits FlipImageTask under a 15-second timeout.
 * FlipImageTask passes a LoadDeviceDataJob to CoroutineUtils.runOnIo on Dispatchers.IO and returns
 * an untyped result, which run casts to Boolean. The success path and the catch path both clear
 * loading and the animation.
 */
package app.settingcamera.ui

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.dialog.ui.AppLog
import app.dialog.ui.DialogUtils
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

class FlipImageAction(private val fragment: SettingCameraIPCFragment) {
    suspend fun run() {
        try {
            fragment.setActivityLoading(true)
            // A pivot of 0.5f RELATIVE_TO_SELF on both axes spins the icon about its own centre.
            // At 300 ms per turn with INFINITE repeats, it spins until clearAnimation.
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 300
            rotateAnimation.repeatCount = Animation.INFINITE
            fragment.binding!!.imStatusFlipImage.startAnimation(rotateAnimation)
            AppLog.logWithTag(fragment.logTag, "flipImageCamera start: " + fragment.deviceSerial)
            // After 15 * 1000 = 15000 ms, withTimeout throws, and the catch below handles it. A
            // null or non-Boolean result also throws at the cast and ends the same way.
            val result = withTimeout(15 * 1000.toLong()) {
                FlipImageTask(fragment).run()
            } as Boolean
            AppLog.logWithTag(fragment.logTag, "flipImageCamera response: $result")
            // A false result closes the loading state without any dialog.
            if (result) {
                DialogUtils.showSuccessDialog(
                    fragment,
                    R.string.String_flip_image_success
                )
            }
            fragment.setActivityLoading(false)
            fragment.binding!!.imStatusFlipImage.clearAnimation()
        } catch (exception: Exception) {
            AppLog.logWithTag(fragment.logTag, "flipImageCamera e " + exception.message)
            fragment.setActivityLoading(false)
            fragment.binding!!.imStatusFlipImage.clearAnimation()
        }
    }

    class FlipImageTask(private val fragment: SettingCameraIPCFragment) {
        suspend fun run(): Any? {
            val viewModel = fragment.viewModel
            return CoroutineUtils.runOnIo(Dispatchers.IO) { LoadDeviceDataJob(fragment.deviceSerial, viewModel).run() }
        }
    }
}
