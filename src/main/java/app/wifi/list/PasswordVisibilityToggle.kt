/*
 * Flips the password field between input types 129 and 144 and swaps the eye icon to match, so the
 * text can be shown or hidden.
 */
package app.wifi.list

import android.os.Build
import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment

class PasswordVisibilityToggle(private val fragment: WifiInputFragment) :
  View.OnClickListener {
  override fun onClick(v: View) {
    // Any type other than 129 falls to the else branch and becomes 129.
    if (fragment.binding.mNameInput.inputType == 129) {
      fragment.binding.mNameInput.inputType = 144
      fragment.binding.mIconView.setImageDrawable(
        fragment.resources.getDrawable(
          R.drawable.ic_view_off
        )
      )
    } else {
      fragment.binding.mNameInput.inputType = 129
      fragment.binding.mIconView.setImageDrawable(
        fragment.resources.getDrawable(
          R.drawable.ic_view_on
        )
      )
    }
    fragment.binding.mNameInput.setSelection(
      fragment.binding.mNameInput.text.toString().trim { it <= ' ' }.length
    )
    fragment.binding.mNameInput.requestFocus()
    // Resources.getFont needs API 26, so older devices keep their current typeface.
    if (Build.VERSION.SDK_INT >= 26) {
      fragment.binding.mNameInput.typeface =
        fragment.resources.getFont(R.font.gotham_book)
    }
  }
}
