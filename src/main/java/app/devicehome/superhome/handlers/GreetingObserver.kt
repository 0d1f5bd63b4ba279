/*
 * Reacts to new user info in one of two ways: a non-empty name is saved to preferences and shown
 * in a greeting, while a null or empty name hides the greeting.
 */
package app.devicehome.superhome.handlers

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.home.UserInfoResponse

class GreetingObserver(private val fragment: SuperHomeFragment) : Observer<UserInfoResponse> {
    override fun onChanged(userInfoResponse: UserInfoResponse) {
        val name = userInfoResponse.name
        if (!name.isNullOrEmpty()) {
            with(fragment) {
                // The name is saved before the view updates, and an empty name leaves the saved
                // value as it was, so the preference keeps the last non-empty name.
                rxPreferences.putString("PREF_PARAM_NAME", name)
                ViewUtils.show(binding.tvGreeting)
                binding.tvGreeting.text = fragment.getString(R.string.text_greeting, name)
            }
        } else ViewUtils.gone(fragment.binding.tvGreeting)
    }
}
