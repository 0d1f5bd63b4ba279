/*
 * Starts a rightward PTZ move when a finger touches the view. It sets the fragment's pending flag,
 * sets direction RIGHT and sends one request. Both the timeline layout and the ivPreviousDay
 * control slide 100 px right together. On release the pending flag is cleared and both views slide
 * back to translationX 0 over 200 ms.
 */
package app.camera.detail.actions

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import app.device.request.PtzDirection
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class PanTouchListener(private val fragment: CameraStreamFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        AppLog.logWithTag("Test", "OnTouchListener")
        // Only ACTION_DOWN and ACTION_UP change state. Other actions fall through and return
        // false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.isPtzMoving = true
                fragment.ptzDirection = PtzDirection.RIGHT
                fragment.requestPtzControl()

                // This uses translationX, so the shift is relative to the layout position. It does
                // not fight the absolute x that the drag listener sets.
                fragment.binding!!.timelineLayout.root.run {
                    ObjectAnimator.ofFloat(
                        this,
                        "translationX",
                        100f
                    ).apply {
                        duration = 200
                    }.start()
                }

                fragment.binding!!.controlRightSideLayout.panTiltControl.root.run {
                    ObjectAnimator.ofFloat(
                        this,
                        "translationX",
                        100f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }

            MotionEvent.ACTION_UP -> {
                fragment.isPtzMoving =
                    false // Tắt trạng thái chờ khi kết thúc tương tác

                fragment.binding!!.timelineLayout.root.run {
                    ObjectAnimator.ofFloat(
                        this,
                        "translationX",
                        0f
                    ).apply {
                        duration = 200
                    }.start()
                }

                fragment.binding!!.controlRightSideLayout.panTiltControl.root.run {
                    ObjectAnimator.ofFloat(
                        this,
                        "translationX",
                        0f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's default touch handling still
        // sees it.
        return false
    }
}
