/*
 * Lets the user drag a control view within a fixed box around its resting spot and passes each
 * accepted position to the fragment's PTZ handler. On release the view snaps back to rest. The
 * resting x and y are read once from the ivPreviousDay view and kept on the fragment as touchStartX
 * and touchStartY. dX and dY are Ref.FloatRef holders, so the finger-to-view offset taken on
 * ACTION_DOWN lasts across later events. ACTION_MOVE drops out-of-bounds positions, moves the view
 * instantly, notifies the fragment and counts moves up to ptzMoveThreshold.
 */
package app.camera.detail.actions

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlin.jvm.internal.Ref

class CameraDragTouchListener(
    private val fragment: CameraStreamFragment,
    private val dX: Ref.FloatRef,
    private val dY: Ref.FloatRef
) : View.OnTouchListener {
    
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // lần đầu chạy khởi tạo
        if (fragment.touchStartX == 0f) {
            fragment.touchStartX = fragment.binding!!.controlRightSideLayout.panTiltControl.btnAuto.x
            fragment.touchStartY =
                fragment.binding!!.controlRightSideLayout.panTiltControl.btnAuto.y
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The offset between the view's top-left corner and the raw finger position keeps
                // the view moving with the finger instead of jumping so its corner sits under the
                // finger.
                dX.element = v!!.x - event!!.rawX
                dY.element = v.y - event.rawY

            }

            MotionEvent.ACTION_MOVE -> {
                val newX: Float = event!!.rawX + dX.element
                val newY: Float = event.rawY + dY.element
                AppLog.logWithTag("Avery", "event.rawX: " + event.rawX + " -- event.rawY: " + event.rawY)
                AppLog.logWithTag("Avery", "newX: " + newX + " -- newY: " + newY)
                // x must lie within touchStartX ± touchStartY and y between 10 and
                // 2·touchStartY−20. For example, with touchStartX 300 and touchStartY 200, x
                // must be 100..500 and y 10..380. Out-of-range moves are still consumed.
                if (fragment.touchStartX - fragment.touchStartY > newX || fragment.touchStartX + fragment.touchStartY < newX || newY < 10f || newY > fragment.touchStartY  * 2 - 20) {
                    // Nếu vị trí mới nằm ngoài giới hạn, không cập nhật vị trí và in ra log
                    AppLog.logWithTag("Avery", "Error:")
                    return true
                }

                v!!.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                fragment.moveCount++
                fragment.handlePtz(newX, newY)

                // The counter cycles from 1 up to ptzMoveThreshold and then starts again from zero.
                if (fragment.moveCount == fragment.ptzMoveThreshold) {
                    fragment.moveCount = 0 // Reset counter
                }

            }

            MotionEvent.ACTION_UP -> {
                // di chuyển lại ban đầu
                v!!.animate()
                    .x(fragment.touchStartX)
                    .y(fragment.touchStartY)
                    .setDuration(200)
                    .start()

                // Đặt lại trạng thái PTZ
                fragment.isPtzMoving = false
                // Clears any translationY left over so the view ends exactly at the resting
                // position set above.
                val animator = ObjectAnimator.ofFloat(v, "translationY", 0f)
                animator.setDuration(200)
                animator.start()
                fragment.moveCount = 0
            }

            else -> return false
        }
        return true
    }

}
