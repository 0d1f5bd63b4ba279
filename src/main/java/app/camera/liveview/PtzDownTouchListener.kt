/*
 * Touch handler that tilts the camera down only while a finger is held. Pressing sends a START
 * move command, and releasing sends the matching STOP command. Every event is passed on, not
 * consumed.
 */
package app.camera.liveview

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.videogo.openapi.EZConstants
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class PtzDownTouchListener(private val fragment: LiveViewFragment): View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // This support check runs only on press. An unsupported device gets a short toast, and
            // no START is sent.
            if (!fragment.binding!!.liveView.isReady) {
                Toast.makeText(fragment.requireContext(), "Thiết bị không hỗ trợ chức năng này", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.binding!!.liveView.controlPtz(
                EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART)
        }
        // Release sends STOP whether or not START was sent.
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.binding!!.liveView.controlPtz(
                EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP)
        }
        // Returning false lets the view's own onTouchEvent still see the event.
        return false
    }
}
