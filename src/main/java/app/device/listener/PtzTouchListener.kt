/*
 * Turns press-and-hold on a view into a leftward PTZ move for an EasyLiveView: a press starts the
 * move and the release stops it. When the view is not ready, a press only shows a short toast.
 */
package app.device.listener

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.videogo.openapi.EZConstants
import com.jalrolix.vht.device.widget.EasyLiveView

class PtzTouchListener(private val liveView: EasyLiveView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && !liveView.isReady) {
            Toast.makeText(liveView.context, "Thiết bị không hỗ trợ chức năng này", Toast.LENGTH_SHORT).show()
        } else {
            doEvent(event)
        }
        // Returning false leaves every event unconsumed, so the view's own touch handling also
        // runs.
        return false
    }

    private fun doEvent(event: MotionEvent) {
        // Only DOWN and UP send commands; moves and any other actions are ignored.
        if (event.action == MotionEvent.ACTION_DOWN) { liveView.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART) }
        if (event.action == MotionEvent.ACTION_UP) { liveView.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP) }
    }

}
