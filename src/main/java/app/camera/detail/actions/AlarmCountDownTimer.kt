/*
 * Counts down 61 seconds in one-second steps, shows the remaining whole seconds on the fragment,
 * and returns the alarm controls to their off state when time runs out.
 */
package app.camera.detail.actions

import android.graphics.Color
import android.os.CountDownTimer
import app.common.hideView
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class AlarmCountDownTimer(val fragment: CameraStreamFragment) :
    CountDownTimer(61000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        try {
            // Integer division truncates, so 45300 ms left shows as 45s.
            fragment.binding.tvOpenGallery.text = (millisUntilFinished / 1000).toString() + "s"
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, e.message.orEmpty())
        }
    }

    override fun onFinish() {
        // Any exception from view access is logged and swallowed.
        try {
            fragment.binding.quickAccessLayout.btnDefence.isSelected = false
            fragment.binding.quickAccessLayout.tvDefendence
                .setTextColor(Color.parseColor("#323336"))
            fragment.binding.controlsTop.hideView()
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, e.message.orEmpty())
        }
    }
}
