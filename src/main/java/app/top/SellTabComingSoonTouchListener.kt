/*
 * Behaves like ComingSoonTouchListener: it tracks the fixed message against topFragment on
 * ACTION_DOWN only.
 */
package app.top

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.top.TopFragment

class SellTabComingSoonTouchListener(private val topFragment: TopFragment): View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            ViewUtils.trackEvent(topFragment, "Tính năng đang phát triển")
        }
        // False lets later touch handling on the view proceed.
        return false
    }
}
