/*
 * Hides the alarm sound chooser background and mode list whenever a touch starts, then passes the
 * event on to the touched view.
 */
package app.camera.notification

import android.view.MotionEvent
import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class TouchHideListener(
    private val fragment: NotificationCameraFragment
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        val action = event?.action
        // Only the initial press hides them. Move and up events go straight through.
        if (action == MotionEvent.ACTION_DOWN) {

            fragment.binding.bgChooseAlarmSound.visibility = View.GONE
            fragment.binding.llModeAlarmSound.visibility = View.GONE
        }

        // With a null view the touch counts as consumed.
        return v?.onTouchEvent(event) ?: true
    }
}
