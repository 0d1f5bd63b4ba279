/*
 * Touch on one of HomeFragment2's bottom tabs that has no screen yet: on ACTION_DOWN it shows the
 * in-development message, and it leaves the touch unconsumed.
 */
package app.di.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2

class HomeTouchListener(private val fragment: HomeFragment2) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            ViewUtils.trackEvent(fragment, "Tính năng đang phát triển")
        }
        return false
    }
}
