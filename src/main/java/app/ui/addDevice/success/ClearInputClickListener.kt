/*
 * Empties the room name field when clicked. Null text is skipped, not cleared.
 */
package app.ui.addDevice.success

import android.view.View
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment

class ClearInputClickListener
constructor(private val fragment: AddDeviceSuccessFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.edtName.text?.clear()
    }
}
