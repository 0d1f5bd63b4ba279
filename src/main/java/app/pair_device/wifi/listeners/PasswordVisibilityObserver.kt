/*
 * Applies a Boolean delivered to onChanged to the password field. True shows the open-eye icon
 * with visible-password input, and false shows the closed-eye icon with masked text input.
 */
package app.pair_device.wifi.listeners

import android.text.InputType
import app.ui.binding3.WifiConfigBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment
import androidx.lifecycle.Observer

class PasswordVisibilityObserver(private val fragment: FillWifiFragment) : Observer<Any?> {
        override fun onChanged(isVisible: Any?) {
            // The value must be a non-null Boolean, or the cast throws. Each branch sets the icon
            // and the input type together, so within this observer the two always match.
            if (isVisible as Boolean) {
                (fragment.binding!! as WifiConfigBinding).ivShowPassword.setImageResource(R.drawable.ic_eye_open)
                (fragment.binding!! as WifiConfigBinding).edtPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                (fragment.binding!! as WifiConfigBinding).ivShowPassword.setImageResource(R.drawable.ic_eye_close)
                (fragment.binding!! as WifiConfigBinding).edtPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

        }
    }
