/*
 * Fills the SMS screen's three inputs from the scene action at fragment.index whenever a
 * SelroNia arrives.
 */
package app.selronia.sms

import android.widget.TextView
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.sms.SelroNiaSMSFragment
import androidx.lifecycle.Observer

class SmsObserver(private val fragment: SelroNiaSMSFragment) : Observer<SelroNia> {
    override fun onChanged(value: SelroNia) {
        // An index of -1, or any index outside the action list, leaves the inputs untouched, since
        // getOrNull returns null for out-of-range positions.
        if (fragment.index != -1) {
            val action = value.action.getOrNull(fragment.index)
            if (action != null) {
                fragment.binding!!.nameInput.setText(action.receiver, TextView.BufferType.EDITABLE)
                fragment.binding!!.phoneInput.setText(action.subject, TextView.BufferType.EDITABLE)
                fragment.binding!!.emailInput.setText(action.message, TextView.BufferType.EDITABLE)
            }
        }
    }
}
