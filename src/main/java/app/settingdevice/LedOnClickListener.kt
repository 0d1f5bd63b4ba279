/*
 * Forwards a tap to the LED fragment, passing the on button's ID as the requested state.
 */
package app.settingdevice

import android.view.View
import com.jalrolix.VTHome.R

class LedOnClickListener(private val ledFragment: LedSwitchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ledFragment.sendLedState(R.id.buttonOn)
    }
}
