/*
 * Closes the interval screen without saving and ignores taps while the fragment is throttled.
 */
package app.selronia.intervaltime

import android.view.View
import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment

class IntervalCancelClickListener(private val f: IntervalTimeFragment) : View.OnClickListener
{
    override fun onClick(it: View)
    {
        if (f.isThrottled()) return
        f.navigation.closeScreen(null)
    }
}
