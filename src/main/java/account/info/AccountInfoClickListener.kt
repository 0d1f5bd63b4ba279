/*
 * Opens the edit-user-info screen on click, skipping navigation whenever the fragment's
 * isThrottled check returns true.
 */
package account.info

import android.view.View
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment

/**
 * Click handler for account information
 */
class AccountInfoClickListener(private val fragment: AccountInfoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {
            fragment.appNavigation.openEditUserInfo(null)
        }
    }
}
