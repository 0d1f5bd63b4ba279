/*
 * Click listener that, unless clicks are throttled, calls navigateBack with a bundle whose
 * showBack flag is true. It matches RegisterLinkClickListener except for that navigation call.
 */
package app.devicehome.superhome.handlers

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class SignInLinkClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) {
            val bundle = Bundle()
            bundle.putBoolean("showBack", true)
            fragment.navigator.navigateBack(bundle)
        }
    }
}
