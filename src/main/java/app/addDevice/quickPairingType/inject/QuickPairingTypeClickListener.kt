/*
 * Opens the device pairing screen with pair mode 0 in its arguments bundle, reaching navigation
 * through the fragment passed in.
 */
package app.addDevice.quickPairingType.inject

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuickPairingTypeFragment

class QuickPairingTypeClickListener
constructor(private val fragment: QuickPairingTypeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putInt("PARAM_PAIR_MODE", 0)
        }
        fragment.appNavigation.openDevicePairing(bundle)
    }
}
