/*
 * Consumes a Boolean permission result for the live fragment. When it is granted and the camera
 * view holds a bitmap, it saves that bitmap under the device serial and opens a
 * ConfirmSaveMediaDialog. The dialog's listener is a PlaybackAction bound to the saved path. A
 * denied result or a missing bitmap does nothing, and an exception while saving or showing the
 * dialog is reported to the monitor.
 */
package app.history.playback

import android.os.Bundle
import app.common.util.reportErrorToMonitor
import app.device.control.MediaFileUtils
import app.dialog.ui.AppLog
import app.savemedia.ConfirmSaveMediaDialog
import io.reactivex.functions.Consumer

class ScreenshotPermissionHandler(
    private val fragment: HistoryDetailLiveStreamFragment
    ) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if(granted) {
            if ((fragment.binding.cameraView.bitmap != null)) {
                try {
                    AppLog.logWithTag(fragment.TAG, "saveScreenShot")
                    // The bitmap is read again here, so a null at this point skips the save
                    // without error.
                    fragment.binding.cameraView.bitmap?.let {
                        val filePath = MediaFileUtils.saveBitmap(
                            it, fragment.requireContext(), fragment.deviceSerial
                        )
                        val confirmSaveMediaDialog = ConfirmSaveMediaDialog()
                        val data = Bundle()
                        data.putInt("MEDIA_TYPE", 1)
                        confirmSaveMediaDialog.arguments = data
                        // The listener must be set before show so that a confirm reaches the saved
                        // file path.
                        confirmSaveMediaDialog.setOnConfirmSaveMediaListener(
                            PlaybackAction(fragment, filePath)
                        )
                        confirmSaveMediaDialog.show(
                            fragment.childFragmentManager, "ConfirmSaveMediaDialog"
                        )
                    }
                } catch (e: Exception) {
                    reportErrorToMonitor(e, StringBuilder("saveScreenShot e "), AppLog, fragment.TAG)
                }
            }
        }
    }
}
