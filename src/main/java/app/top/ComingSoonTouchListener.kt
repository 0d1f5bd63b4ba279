/*
 * Reports a fixed in-development message through ViewUtils.trackEvent once per touch gesture,
 * because it reacts to ACTION_DOWN only.
 */
package app.top

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.top.TopFragment

class ComingSoonTouchListener(private val topFragment: TopFragment): View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            ViewUtils.trackEvent(topFragment, "Tính năng đang phát triển")
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false
    }
}
