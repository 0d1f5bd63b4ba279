/*
 * Receives a Boolean result; on true it saves the texture view's current frame as a bitmap file
 * for the device and offers a confirm-save dialog for that path. False or a missing bitmap does
 * nothing.
 */
package app.history.playback

import android.os.Bundle
import app.camera.binding.CameraPlaybackBinding
import app.common.util.reportErrorToMonitor
import app.device.control.MediaFileUtils
import app.dialog.ui.AppLog
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import io.reactivex.functions.Consumer

class ScreenshotSaveConsumer(
    private val fragment: HistoryPlaybackFragment
) : Consumer<Any?> {

    override fun accept(it: Any?) {
        // The value must be a Boolean, and the cast sits outside the try, so any other value
        // throws to the caller.
        if (it as Boolean) {
            if ((fragment.binding as CameraPlaybackBinding).textureView.bitmap != null) {
                try {
                    AppLog.logWithTag(fragment.TAG, "saveScreenShot")
                    (fragment.binding as CameraPlaybackBinding).textureView.bitmap?.let { bitmap ->
                        val path =
                            MediaFileUtils.saveBitmap(bitmap, fragment.requireContext(), fragment.deviceSerial)
                        val dialog = ConfirmSaveMediaDialog().apply {
                            arguments = Bundle().apply {
                                // MEDIA_TYPE is 1 here, while the recording flow uses 0.
                                putInt("MEDIA_TYPE", 1)
                            }
                            setOnConfirmSaveMediaListener(FragmentPlaybackAction(fragment, path))
                        }
                        dialog.show(fragment.parentFragmentManager, "ConfirmSaveMediaDialog")
                    }
                } catch (e: Exception) {
                    // Failures while saving or showing the dialog are reported to monitoring with
                    // the "saveScreenShot e " prefix rather than thrown.
                    reportErrorToMonitor(e, StringBuilder("saveScreenShot e "), AppLog, fragment.TAG)
                }
            }
        }
    }
}
