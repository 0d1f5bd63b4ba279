/*
 * Forwards the fragment's pair mode to the next guide step on click, and ignores clicks the
 * fragment reports as throttled.
 */
package app.ui.pair.guide

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideFragment

class GuideClickListener(private val fragment: PairGuideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return
        val bundle = Bundle().apply {
            // A missing key defaults to 0, and requireArguments throws if the fragment has no
            // arguments.
            putInt(
                "PARAM_PAIR_MODE",
                fragment.requireArguments().getInt("PARAM_PAIR_MODE", 0)
            )
        }

        fragment.mainNavigation.openNext(bundle)
    }
}
