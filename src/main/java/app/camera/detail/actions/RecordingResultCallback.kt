/*
 * Turns the end of a recording run into user feedback. The callback first checks that the finished
 * run's ID matches the fragment's current task ID. It then uses the fragment's cancel flag and the
 * output file's size to choose between offering a save dialog, passing the file to the view model,
 * or reporting failure. It reads fragment state that is set elsewhere, such as logTag,
 * ffmpegTaskId and isRecordingCancelled, so that state must be current when the callback fires.
 */
package app.camera.detail.actions

import android.os.Bundle
import app.dialog.ui.AppLog
import app.savemedia.ConfirmSaveMediaDialog
import app.ui.showToast
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import java.io.File

/**
 * Handles the result of a recording run.
 *
 * It logs the return code and hides the loading state. When the run is the fragment's current
 * one, a non-empty file either offers the [ConfirmSaveMediaDialog] (when the fragment's flag is
 * set) or is handed to the view model with a success toast; every other case shows a failure
 * toast.
 *
 * @param fragment The [CameraStreamFragment] that originated the recording.
 * @param filePath The file path of the recorded video.
 */
class RecordingResultCallback(
    private val fragment: CameraStreamFragment,
    private val filePath: String
) : ExecuteCallback {

    override fun apply(executeId: Long, resultCode: Int) {
        AppLog.logWithTag(fragment.logTag, "ExecuteCallback $resultCode")
        fragment.setActivityLoading(false)
        fragment.isRecordingState = false
        // A callback from an earlier run, whose ID no longer matches the fragment's task, ends in
        // the failure toast even if its file exists.
        if (executeId == fragment.recordExecutionId) {
            when {
                fragment.saveRecordedVideo -> {
                    val file = File(filePath)
                    // Integer division by 1024 counts any file under 1024 bytes as 0 KB. For
                    // example, a 900-byte file gives 900 / 1024 = 0 and ends in the failure toast,
                    // and a missing file has length 0 and ends there too.
                    val sizeInKb = file.length() / 1024
                    if (sizeInKb > 0) {
                        val saveMediaDialog = ConfirmSaveMediaDialog()
                        val saveMediaArguments = Bundle()
                        saveMediaArguments.putInt(
                            "MEDIA_TYPE",
                            0
                        )
                        saveMediaDialog.arguments = saveMediaArguments
                        // The listener gets the same path, so a confirmed save acts on this run's
                        // file.
                        saveMediaDialog.setOnConfirmSaveMediaListener(
                            ScreenshotSaver.ScreenshotSaveCallback(
                                fragment,
                                filePath
                            )
                        )
                        saveMediaDialog.show(
                            fragment.parentFragmentManager,
                            "ConfirmSaveMediaDialog"
                        )
                    } else {
                        // The safe call on a nullable context means no toast appears while the
                        // fragment is detached.
                        fragment.context?.showToast(
                            fragment.getString(R.string.record_fail)
                        )
                    }
                }

                // The same 1 KB threshold decides the outcome when the recording was not
                // cancelled.
                File(filePath).length() / 1024 > 0 -> {
                    ScreenshotSaver.ScreenshotSaveCallback(fragment, filePath).onConfirm()
                    fragment.context?.showToast(
                        fragment.getString(R.string.string_recording_success)
                    )
                }

                else -> {
                    fragment.context?.showToast(
                        fragment.getString(R.string.record_fail)
                    )
                }
            }
        } else {
            fragment.context?.showToast(
                fragment.getString(R.string.record_fail)
            )
        }
    }
}
