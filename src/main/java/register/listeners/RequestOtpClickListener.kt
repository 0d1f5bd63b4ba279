/*
 * On click, opens the OTP screen with a null argument, but only when fragment.isThrottled()
 * returns false.
 */
package register.listeners

import android.view.View
import com.jalrolix.vht.main.ui.register.RegisterFragment

class RequestOtpClickListener(private val fragment: RegisterFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) {
            fragment.appNavigation.openOtpScreen(null)
        }
    }
}
