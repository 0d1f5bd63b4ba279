/*
 * Lets the user drag the PTZ joystick view inside a bounded area and springs it back on release.
 * The two Ref holders keep the finger-to-view offset from ACTION_DOWN so that later moves keep the
 * same offset. Every accepted move is passed to fragment.handlePtz. The fragment holds the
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
        if (!(fragment.binding!! as CameraBaseBinding).controlInsideLayout.panButton.isEnabled) {
            return false
        }
        // A touchStartX of 0 means the rest position has not been captured yet. On the first touch,
        // the joystick's x and y are stored as touchStartX and touchStartY.
        if (fragment.touchStartX == 0.0f) {
            fragment.touchStartX = (fragment.binding!! as CameraBaseBinding).timelineLayout.btnAuto.x
            fragment.touchStartY = (fragment.binding!! as CameraBaseBinding).timelineLayout.btnAuto.y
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

                // Allowed area: x within touchStartX ± touchStartY, and y from 10 to
                // 2·touchStartY − 20. For example, center 200 and height 150 allow x 50–350 and
                // y 10–280. A move outside this area is consumed but leaves the view where it is.
                if (fragment.touchStartX - fragment.touchStartY > i ||
                    fragment.touchStartX + fragment.touchStartY < i ||
                    f < 10.0f || f > (fragment.touchStartY * 2 - 20)
                ) {
                    AppLog.logWithTag("Alex", "Error:")
                    return true
                }

                // A zero duration moves the view at once, so it tracks the finger with no lag.
                view.animate().x(i).y(f).setDuration(0L).start()
                fragment.moveCount++

                fragment.handlePtz(i, f)

                // moveCount rises by one for each accepted move and goes back to zero when it
                // reaches ptzMoveThreshold.
                if (fragment.moveCount == fragment.ptzMoveThreshold) {
                    fragment.moveCount = 0
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // The view animates back to its captured rest point over 200 ms. The pending flag
                // and touch counter are cleared so the next drag starts fresh.
                view.animate().x(fragment.touchStartX).y(fragment.touchStartY).setDuration(200L).start()
                fragment.isPtzMoving = false
                ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                    duration = 200L
                    start()
                }
                fragment.moveCount = 0
                return true
            }
        }
        // A null event, or any other action such as ACTION_CANCEL, is not consumed and does not
        // reset the view.
        return false
    }
}
