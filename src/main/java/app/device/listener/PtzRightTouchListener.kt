/*
 * Sends PTZ "right" commands while the arrow is held: START on finger down and STOP on finger up.
 * A toast is shown instead when the view is not ready.
 */
package app.device.listener

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.videogo.openapi.EZConstants
import com.jalrolix.vht.device.widget.EasyLiveView

class PtzRightTouchListener(private val view: EasyLiveView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // Only finger-down checks isReady. Trace: not ready, DOWN shows the toast; the following
        // UP fails this test and still sends STOP.
        if (event.action == MotionEvent.ACTION_DOWN && !view.isReady) {
            Toast.makeText(
                view.context,
                "Thiết bị không hỗ trợ chức năng này",
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            if (event.action == MotionEvent.ACTION_DOWN)
                view.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART)
            if (event.action == MotionEvent.ACTION_UP)
                view.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP)
        }
        // The event is not consumed, so UP arrives only if the view's own onTouchEvent takes the
        // DOWN.
        return false
    }
}
