/*
 * Click listener that, unless clicks are throttled, calls navigateToDeviceBack with a bundle whose
 * showBack flag is true.
 */
package app.devicehome.superhome.handlers

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class RegisterLinkClickListener(private val fragment: SuperHomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) {
            val bundle = Bundle()
            bundle.putBoolean("showBack", true)
            fragment.navigator.navigateToDeviceBack(bundle)
        }
    }
}
