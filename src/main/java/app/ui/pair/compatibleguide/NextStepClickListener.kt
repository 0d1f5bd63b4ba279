/*
 * Passes the guide screen's ssid, password, device id and pair mode on to the next pairing screen.
 * It adds the Tuya token only in mode 5, and it opens step one for mode 4 and step two for every
 * other mode.
 */
package app.ui.pair.compatibleguide

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment

// Next step button click listener
class NextStepClickListener(
    private val fragment: CompatibleGuideFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) {
            return
        }
        
        // A key missing from the arguments falls back to the given default, but requireArguments
        // still throws if the fragment has no arguments at all.
        val bundle = Bundle()
        bundle.putString("ssid", fragment.requireArguments().getString("ssid", ""))
        bundle.putString("password", fragment.requireArguments().getString("password", ""))
        bundle.putInt("PARAM_PAIR_MODE", fragment.pairMode)
        bundle.putString("deviceid", fragment.requireArguments().getString("deviceid", ""))
        
        val currentPairMode = fragment.pairMode
        // For example, mode 5 adds accessToken and opens step two, while mode 4 sends no token and
        // opens step one.
        if (currentPairMode == 5) {
            bundle.putString("accessToken", fragment.deviceToken)
        }
        
        val pairMode = fragment.pairMode
        val mainNav = fragment.mainNavigation
        if (pairMode == 4) {
            mainNav.openStepOne(bundle)
        } else {
            mainNav.openStepTwo(bundle)
        }
    }
}
