/*
 * Lets the user drag the PTZ joystick view inside a bounded area and springs it back on release.
 * The two Ref holders keep the finger-to-view offset from ACTION_DOWN so that later moves keep the
 * same offset. Every accepted move is passed to fragment.handlePtzTouch. The fragment holds the
 * rest position, the touch counter and the pending flag.
 */
package app.camera.detail.actions

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import app.dialog.ui.AppLog
import app.camera.binding.CameraBaseBinding
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlin.jvm.internal.Ref

class CameraDragListener(
    private val fragment: CameraStreamFragment,
    private val deltaX: Ref.FloatRef,
    private val deltaY: Ref.FloatRef
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // While PTZ control is disabled, the touch is not consumed and the view does not move.
        if (!(fragment.binding!! as CameraBaseBinding).controlInsideLayout.ptzControl.isEnabled) {
            return false
        }
        // A ptzCenterX of 0 means the rest position has not been captured yet. On the first touch,
        // the joystick's x and y are stored as ptzCenterX and ptzViewHeight.
        if (fragment.ptzCenterX == 0.0f) {
            fragment.ptzCenterX = (fragment.binding!! as CameraBaseBinding).timelineLayout.ptzJoystick.x
            fragment.ptzViewHeight = (fragment.binding!! as CameraBaseBinding).timelineLayout.ptzJoystick.y
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                deltaX.element = view.x - event.rawX
                deltaY.element = view.y - event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val i = event.rawX + deltaX.element
                val f = event.rawY + deltaY.element
                AppLog.logWithTag("Alex", "event.rawX: " + event.rawX + " -- event.rawY: " + event.rawY)
                AppLog.logWithTag("Alex", "newX: $i -- newY: $f")

                // Allowed area: x within ptzCenterX ± ptzViewHeight, and y from 10 to
                // 2·ptzViewHeight − 20. For example, center 200 and height 150 allow x 50–350 and
                // y 10–280. A move outside this area is consumed but leaves the view where it is.
                if (fragment.ptzCenterX - fragment.ptzViewHeight > i ||
                    fragment.ptzCenterX + fragment.ptzViewHeight < i ||
                    f < 10.0f || f > (fragment.ptzViewHeight * 2 - 20)
                ) {
                    AppLog.logWithTag("Alex", "Error:")
                    return true
                }

                // A zero duration moves the view at once, so it tracks the finger with no lag.
                view.animate().x(i).y(f).setDuration(0L).start()
                fragment.ptzTouchCount++

                fragment.handlePtzTouch(i, f)

                // ptzTouchCount rises by one for each accepted move and goes back to zero when it
                // reaches ptzThreshold.
                if (fragment.ptzTouchCount == fragment.ptzThreshold) {
                    fragment.ptzTouchCount = 0
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // The view animates back to its captured rest point over 200 ms. The pending flag
                // and touch counter are cleared so the next drag starts fresh.
                view.animate().x(fragment.ptzCenterX).y(fragment.ptzViewHeight).setDuration(200L).start()
                fragment.isPtzPending = false
                ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                    duration = 200L
                    start()
                }
                fragment.ptzTouchCount = 0
                return true
            }
        }
        // A null event, or any other action such as ACTION_CANCEL, is not consumed and does not
        // reset the view.
        return false
    }
}
