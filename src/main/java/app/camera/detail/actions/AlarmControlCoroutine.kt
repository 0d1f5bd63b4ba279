/*
 * Toggles the camera alarm and uses the progress bar's selected flag as the on/off state. Turning
 * on marks the controls active in red, starts a 61-second countdown, then asks the view model to
 * enable the alarm. Turning off resets the controls to grey, cancels the countdown and asks to
 * disable it. Each request has a 30-second timeout.
 */
package app.camera.detail.actions

import android.graphics.Color
import app.common.hideView
import app.common.showView
import app.dialog.ui.AppLog
import app.ui.showToast
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun CameraStreamFragment.alarmControlCoroutine() {
    if (binding.quickAccessLayout.btnDefence.isSelected) {
        // turn the alarm off
        try {
            binding.quickAccessLayout.btnDefence.isSelected = false
            binding.quickAccessLayout.tvDefendence
                .setTextColor(Color.parseColor("#323336"))
            binding.controlsTop.hideView()
            countDownTimer?.cancel()
            AppLog.logWithTag(logTag, "settingAlarmControlCamera OFF start: $deviceSerial")

            // a timeout ends up in the catch below
            val stopStream = withTimeout(30000L) {
                alarmOffCoroutine()
            }

            AppLog.logWithTag(
                logTag,
                "settingAlarmControlCamera OFF response: $stopStream",
            )
        } catch (e: Exception) {
            AppLog.logWithTag(logTag, "settingAlarmControlCamera OFF e ${e.message}")
            // Leaving the screen cancels the request; only a failure or a timeout resets the views.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            binding.quickAccessLayout.btnDefence.isSelected = false
            binding.quickAccessLayout.tvDefendence
                .setTextColor(Color.parseColor("#323336"))
            binding.controlsTop.hideView()
        }
    } else {
        try {
            // turn the alarm on
            binding.quickAccessLayout.btnDefence.isSelected = true
            binding.quickAccessLayout.tvDefendence
                .setTextColor(Color.parseColor("#EC0D3A"))
            binding.controlsTop.showView()

            // Each time the alarm is turned on, a new timer replaces the stored reference; its
            // onFinish resets these same views after 61 seconds.
            countDownTimer = AlarmCountDownTimer(this)
            countDownTimer?.start()

            AppLog.logWithTag(logTag, "settingAlarmControlCamera ON start: $deviceSerial")

            // a timeout ends up in the catch below
            val startStream = withTimeout(30000L) {
                alarmOnCoroutine()
            }
            AppLog.logWithTag(
                logTag,
                "settingAlarmControlCamera ON response: $startStream",
            )
        } catch (e: Exception) {
            AppLog.logWithTag(logTag, "settingAlarmControlCamera ON e ${e.message}")
            countDownTimer?.cancel()
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // On failure or timeout the controls revert to the off state and a no-connection toast
            // is shown.
            binding.quickAccessLayout.btnDefence.isSelected = false
            binding.quickAccessLayout.tvDefendence
                .setTextColor(Color.parseColor("#323336"))
            binding.controlsTop.hideView()
            requireContext().showToast(getString(R.string.no_connection))
        }
    }
}
