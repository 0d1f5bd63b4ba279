/*
 * Lets the user drag a control view within a fixed box around its resting spot and passes each
 * accepted position to the fragment's PTZ handler. On release the view snaps back to rest. The
 * resting x and y are read once from the ivPreviousDay view and kept on the fragment as ptzCenterX
 * and ptzViewHeight. dX and dY are Ref.FloatRef holders, so the finger-to-view offset taken on
 * ACTION_DOWN lasts across later events. ACTION_MOVE drops out-of-bounds positions, moves the view
 * instantly, notifies the fragment and counts moves up to ptzThreshold.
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
        if (fragment.ptzCenterX == 0f) {
            fragment.ptzCenterX = fragment.binding!!.controlRightSideLayout.ivPreviousDay.root.x
            fragment.ptzViewHeight =
                fragment.binding!!.controlRightSideLayout.ivPreviousDay.root.y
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
                AppLog.log("Avery", "event.rawX: " + event.rawX + " -- event.rawY: " + event.rawY)
                AppLog.log("Avery", "newX: " + newX + " -- newY: " + newY)
                // x must lie within ptzCenterX ± ptzViewHeight and y between 10 and
                // 2·ptzViewHeight−20. For example, with ptzCenterX 300 and ptzViewHeight 200, x
                // must be 100..500 and y 10..380. Out-of-range moves are still consumed.
                if (fragment.ptzCenterX - fragment.ptzViewHeight > newX || fragment.ptzCenterX + fragment.ptzViewHeight < newX || newY < 10f || newY > fragment.ptzViewHeight  * 2 - 20) {
                    // Nếu vị trí mới nằm ngoài giới hạn, không cập nhật vị trí và in ra log
                    AppLog.log("Avery", "Error:")
                    return true
                }

                v!!.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                fragment.ptzTouchCount++
                fragment.handlePtzTouch(newX, newY)

                // The counter cycles from 1 up to ptzThreshold and then starts again from zero.
                if (fragment.ptzTouchCount == fragment.ptzThreshold) {
                    fragment.ptzTouchCount = 0 // Reset counter
                }

            }

            MotionEvent.ACTION_UP -> {
                // di chuyển lại ban đầu
                v!!.animate()
                    .x(fragment.ptzCenterX)
                    .y(fragment.ptzViewHeight)
                    .setDuration(200)
                    .start()

                // Đặt lại trạng thái PTZ
                fragment.isPtzPending = false
                // Clears any translationY left over so the view ends exactly at the resting
                // position set above.
                val animator = ObjectAnimator.ofFloat(v, "translationY", 0f)
                animator.setDuration(200)
                animator.start()
                fragment.ptzTouchCount = 0
            }

            else -> return false
        }
        return true
    }

}
