/*
 * Starts an upward PTZ move when a finger touches the view. On touch it marks a PTZ request as
 * pending, sets direction UP, sends one request and slides the timeline layout up by 100 px. On
 * release it clears the pending flag and slides the layout back.
 */
package app.camera.detail.actions

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import app.device.request.PtzDirection
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class TiltTouchListener(private val fragment: CameraStreamFragment) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        AppLog.logWithTag("Test", "OnTouchListener")
        // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL are handled. Move events leave the state as
        // it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.isPtzMoving = true
                fragment.ptzDirection = PtzDirection.UP
                fragment.requestPtzControl()

                // Dịch chuyển view
                fragment.binding!!.timelineLayout.root.run {
                    ObjectAnimator.ofFloat(
                        this,
                        "translationY",
                        -100f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fragment.isPtzMoving =
                    false // Tắt trạng thái chờ khi kết thúc tương tác

                // Trở về vị trí ban đầu
                fragment.binding!!.timelineLayout.root.run {
                    ObjectAnimator.ofFloat(
                        this,
                        "translationY",
                        0f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }
        }
        // Returning false lets the view's own touch handling run as well. Later events of the
        // gesture reach this listener only if something on the view consumes the down event.
        return false
    }
}
