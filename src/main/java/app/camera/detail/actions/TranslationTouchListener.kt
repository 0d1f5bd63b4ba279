/*
 * Drives downward pan-tilt movement from touch. Pressing marks a request pending, sets the
 * direction and sends it, and releasing clears the pending flag. Both slide the timeline title
 * with a 200 ms animation.
 */
package app.camera.detail.actions

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import app.device.request.PtzDirection
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class TranslationTouchListener(val fragment: CameraStreamFragment) : View.OnTouchListener {
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        AppLog.logWithTag("Test", "OnTouchListener")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.isPtzMoving = true
                fragment.ptzDirection = PtzDirection.DOWN
                fragment.requestPtzControl()
                // Moves the title 100 pixels down from its laid-out position; the release branch
                // animates it back to 0.
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    fragment.binding.timelineLayout.root,
                    "translationY",
                    100F
                )
                animator.duration = 200
                animator.start()
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fragment.isPtzMoving = false
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    fragment.binding.timelineLayout.root,
                    "translationY",
                    0f
                )
                animator.duration = 200
                animator.start()
                return false
            }
        }
        // Other actions, such as move, change nothing.
        return false
    }
}
