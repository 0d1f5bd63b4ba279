/*
 * Maps a held touch to a leftward PTZ move. A press sets the fragment's pending flag and direction
 * and then sends a request, and a release clears the flag. Both phases slide the timeline and
 * previous-day views sideways over 200 ms, so the panel's position follows the finger state.
 */
package app.camera.detail.actions

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import app.device.request.PtzDirection
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

/**
 * A [View.OnTouchListener] that drives the camera's PTZ (Pan-Tilt-Zoom) to the left while pressed.
 *
 * - **Press** (`ACTION_DOWN`): marks a PTZ request as pending, sets the direction to left, sends
 *   the request and slides the timeline and previous-day views 100 px to the left.
 * - **Release** (`ACTION_UP`): clears the pending flag and slides both views back into place.
 *
 * Other actions are ignored. The event is never consumed.
 */
class PanelTouchListener(private val cameraStreamFragment: CameraStreamFragment) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        AppLog.logWithTag("Test", "OnTouchListener")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The flag and direction are assigned before requestPtzControl is called, so they are
                // already in place when that call runs.
                cameraStreamFragment.isPtzMoving = true
                cameraStreamFragment.ptzDirection = PtzDirection.LEFT
                cameraStreamFragment.requestPtzControl()
                // With a single target value, ofFloat animates from the view's current
                // translationX to -100. A quick second press therefore starts from wherever the
                // previous animation left the view.
                val slideAnimator =
                    ObjectAnimator.ofFloat(
                        cameraStreamFragment.binding.timelineLayout.root,
                        "translationX",
                        -100f
                    )
                slideAnimator.duration = 200
                slideAnimator.start()

                val slideAnimator2 =
                    ObjectAnimator.ofFloat(
                        cameraStreamFragment.binding.controlRightSideLayout.panTiltControl.root,
                        "translationX",
                        -100f
                    )
                slideAnimator2.duration = 200
                slideAnimator2.start()
            }

            MotionEvent.ACTION_UP -> {
                // Only the flag is cleared here, and ptzDirection stays LEFT until other code
                // changes it.
                cameraStreamFragment.isPtzMoving = false
                // A target of 0 returns the view to its laid-out position from whatever offset it
                // had reached.
                val slideAnimator =
                    ObjectAnimator.ofFloat(
                        cameraStreamFragment.binding.timelineLayout.root,
                        "translationX",
                        0f
                    )
                slideAnimator.duration = 200
                slideAnimator.start()

                val slideAnimator2 =
                    ObjectAnimator.ofFloat(
                        cameraStreamFragment.binding.controlRightSideLayout.panTiltControl.root,
                        "translationX",
                        0f
                    )
                slideAnimator2.duration = 200
                slideAnimator2.start()
            }
        }
        // Returning false lets the view's own onTouchEvent run as well. ACTION_UP reaches this
        // listener only if that handling claims the gesture on ACTION_DOWN, as clickable views do.
        return false
    }
}
