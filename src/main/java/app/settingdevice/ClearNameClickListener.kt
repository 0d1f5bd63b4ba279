/*
 * Clears the device-name field when the clear control is tapped, but only if the field holds
 * non-whitespace text; otherwise the tap does nothing.
 */
package app.settingdevice

import android.view.View
import com.jalrolix.vht.main.ui.settingDevice.ChangeNameDeviceFragment

class ClearNameClickListener(private val fragment: ChangeNameDeviceFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.binding.edtDeviceName.text.toString().trim().isNotEmpty()) {
            fragment.binding.edtDeviceName.text.clear()
        }
    }
}
