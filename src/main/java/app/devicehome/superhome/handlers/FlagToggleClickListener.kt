/*
 * Flips the boolean in appDataModel.toggleFlag on each click that is not throttled, so true
 * becomes false.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class FlagToggleClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        val flag = fragment.appDataModel.toggleFlag
        // The flag must already hold a value, because a null value throws here.
        val current = fragment.appDataModel.toggleFlag.value!!
        flag.value = !current
    }
}
