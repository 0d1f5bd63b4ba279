/*
 * Asks the add-camera model whether the camera with deviceSerial is online and stores the answer
 * in the fragment's state, 0 for online and 1 otherwise, which LocationStateConsumer later reads.
 * Both answers reveal and enable the next button and the serial info, so only failures change the
 * outcome.
 */
package app.addcamera

import android.view.View
import app.dialog.ui.AppLog
import app.dialog.ui.ServerErrorException
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun CheckInformationCameraFragment.checkInternetCamera() {
    try {
        CoroutineUtils.delayMillis(100L)
        AppLog.logWithTag(TAG, "Request checkInternetCamera")
        // The IO call gets 10 seconds; a timeout throws and reaches the generic branch below,
        // which shows the error dialog.
        val result = withTimeout(10000L) {
            val model = viewModel
            CoroutineUtils.runOnIo(Dispatchers.IO) {
                model.checkInternetCamera(deviceSerial)
            }
        }
        // Only an exact true counts as online; false or null both give state 1.
        if (result == true) {
            binding.nextButton.isEnabled = true
            binding.nextButton.visibility = View.VISIBLE
            binding.serialInfo.visibility = View.VISIBLE
            state = 0
        } else {
            binding.nextButton.isEnabled = true
            binding.nextButton.visibility = View.VISIBLE
            binding.serialInfo.visibility = View.VISIBLE
            state = 1
        }
    } catch (e: Exception) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        AppLog.logWithTag(TAG, "Error e " + e.message)
        when (e) {
            is ServerErrorException -> {
                // Error code 405002 is handled like an offline camera; any other server error code
                // is only logged and leaves the UI unchanged.
                if (e.errorCode == 405002) {
                    binding.nextButton.isEnabled = true
                    binding.nextButton.visibility = View.VISIBLE
                    binding.serialInfo.visibility = View.VISIBLE
                    state = 1
                    return
                }
            }

            else -> {
                AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                    showDialog()
                    setTitleText(getString(R.string.error_serial_no))
                    showConfirmButton()
                    // Confirming the dialog ends the whole add-camera flow, and a touch outside
                    // cannot dismiss it.
                    setOnPositivePressed {
                        it.dismiss()
                        cameraNavigation.finishFlow()
                    }
                    setCanceledOnTouchOutside(false)
                }
            }
        }

    }
}
