/*
 * Handles a click by opening the compatible pairing screen with a bundle whose PARAM_PAIR_MODE is
 * always 0; the clicked view is ignored.
 */
package app.addDevice.compatible.inject

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleFragment

class PairModeClickListener(private val fragment: CompatibleFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val args = Bundle();
        args.putInt("PARAM_PAIR_MODE", 0);
        fragment.appNavigation.openCompatiblePair(args)
    }
}
