/*
 * Switches the function controls to the second vertical layout, hiding the main layout and the
 * first vertical layout.
 */
package app.device.listener

import android.view.View
import com.jalrolix.vht.device.widget.EasyLiveView
import app.device.control.hide
import app.device.control.show

class LayoutToggleClickListener(private val view: EasyLiveView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.binding.layoutFuntion.hide()
        view.binding.layoutFuntionVertical1.hide()
        view.binding.layoutFuntionVertical2.show()
    }
}
