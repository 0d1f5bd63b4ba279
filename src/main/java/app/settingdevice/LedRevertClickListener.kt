/*
 * Forwards a tap to the LED fragment, passing the revert button's ID as the requested state.
 */
package app.settingdevice

import android.view.View
import com.jalrolix.VTHome.R

class LedRevertClickListener(private val ledFragment: LedSwitchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ledFragment.sendLedState(R.id.buttonRevert)
    }
}
