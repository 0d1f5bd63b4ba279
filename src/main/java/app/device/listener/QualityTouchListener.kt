/*
 * Treats a press on the live view as a way to dismiss overlay panels. An open quality panel is
 * hidden first; otherwise a visible second vertical function layout is swapped back for the
 * default function layouts.
 */
package app.device.listener

import android.view.MotionEvent
import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device.widget.EasyLiveView

class QualityTouchListener(private val liveView: EasyLiveView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean{
        var result = false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val viewBinding = liveView.binding
            // The branches are checked in order, so one press closes one panel. The event is
            // consumed only when the quality panel was closed; in every other case it passes on to
            // the view.
            if (viewBinding.layoutQuality.visibility == View.VISIBLE) {
                ViewUtils.hide(viewBinding.layoutQuality)
                result = true
            }else if (viewBinding.layoutFuntionVertical2.visibility == View.VISIBLE) {
                ViewUtils.show(viewBinding.layoutFuntion)
                ViewUtils.show(viewBinding.layoutFuntionVertical1)
                ViewUtils.hide(viewBinding.layoutFuntionVertical2)
            }
        }

        return result
    }
}
