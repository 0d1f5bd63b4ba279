/*
 * Opens device pairing from the guide screen, passing the fragment's current pairMode and a flag
 * that marks the guide as the entry point.
 */
package app.pair.tutorial

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment

class PairModeClickListener(private val fragment: DeviceSetUpGuideFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putInt(
                "PARAM_PAIR_MODE",
                fragment.pairMode
            )
            putBoolean("PARAM_OPEN_FROM_GUIDE_PAIR", true)
        }
        // These are the same keys and values StepsNextClickListener sends after the last step, so
        // both paths arrive at the pairing screen the same way.
        fragment.appNavigation.openDevicePairing(bundle)
    }
}
