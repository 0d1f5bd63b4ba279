/*
 * Works out the fullscreen state by comparing the view's width with the screen height. It passes
 * the opposite state to the callback and sets the control visibility to match.
 */
package app.device.listener

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import com.jalrolix.vht.device.widget.EasyLiveView

class FullscreenToggleClickListener(private val view: EasyLiveView, private val action: (Boolean) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val rootWidth = view.binding.root.getWidth()
        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        // Index 1 picks point.y. Example: root width 2340 and height 1080 give true, so the action
        // gets false and the controls are hidden.
        var screenHeight: Int = intArrayOf(point.x, point.y)[1]
        // the view is wider than the screen is tall when shown in fullscreen
        val bFullscreen = rootWidth > screenHeight

        action.invoke(!bFullscreen)
        view.setControlsVisible(!bFullscreen)
    }
}
