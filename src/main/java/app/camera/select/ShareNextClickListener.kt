/*
 * Moves from the share screen to the next step once a phone number has been typed, passing it in
 * the bundle as PHONE_NUMBER.
 */
package app.camera.select

import android.os.Bundle
import android.view.View
import app.ui.binding2.PhoneInputBaseBinding
import com.jalrolix.vht.device_vhome.ui.camera.setting.CreateShareFragment

class ShareNextClickListener(private val fragment: CreateShareFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        val bundle = Bundle()
        val binding = fragment.binding as PhoneInputBaseBinding
        // Only emptiness is checked, so a field holding only spaces still passes, while an empty
        // field does nothing.
        if (binding.phoneEditText!!.text.toString().isNotEmpty()) {
            bundle.putString("PHONE_NUMBER", binding.phoneEditText!!.text.toString())
            fragment.screenCallbacks.navigateFromCreateShare(bundle)
        }
    }

}
