/*
 * Touch on HomeFragment2's settings tab, which has its screen (the user settings): the touch is left
 * unconsumed, so the bottom navigation selects the tab and opens that screen.
 */
package app.di.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2

class HomeTouchListenerAlt(private val fragment: HomeFragment2) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
