/*
 * Switches the function controls to the pan-tilt panel (layoutMain, which holds panTilt), hiding
 * the function bar and the vertical function layout.
 */
package app.device.listener

import android.view.View
import com.jalrolix.vht.device.widget.EasyLiveView
import app.device.control.hide
import app.device.control.show

class LayoutToggleClickListener(private val view: EasyLiveView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.binding.layoutFuntion.hide()
        view.binding.layoutFuntionVertical.hide()
        view.binding.layoutMain.show()
    }
}
