/*
 * Reacts to a request's Resource by the ordinal of its status. Ordinal 0 shows the activity
 * loading indicator and 2 hides it. Ordinal 1 packs the fragment's IR key, device, setting flag,
 * key type and infrared device into a Bundle, navigates with it, then hides the indicator.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment

class KeyFunctionStateObserver(
    private val fragment: ChangeKeyFunctionFragment,
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        val id = ChangeKeyFunctionFragment.ZERO
        val st = res.status
        val idx = st.ordinal
        // Branching on the ordinal ties each case to the position of the status constants; any
        // other ordinal is ignored and the indicator stays as it was.
        when (idx) {
            0 ->
                fragment.setActivityLoading(true)
            1 -> {
                val b = android.os.Bundle()
                b.putSerializable("PARAM_IR_KEY", fragment.irDataResponse)
                b.putSerializable("DEVICE_ITEM", fragment.deviceItem)
                b.putBoolean("SETTING_KEY", fragment.settingKey)
                b.putString("type", fragment.type)
                b.putSerializable("PARAM_INFRARED_DEVICE", fragment.infraredDevice)
                fragment.appNavigation.navigate(b)
                fragment.setActivityLoading(false)
            }
            2 ->
                fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
