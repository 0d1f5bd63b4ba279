/*
 * Turns a tap on the switch detail screen into a new smart-scene draft. Unless the fragment
 * reports a throttled click, it builds a SelroNia with one condition on the current device and
 * passes it in a Bundle to the smart-scene screen.
 */
package app.detail.device

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment

class DetailSwitchClickListener(private val switchFragment: DetailSwitchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(switchFragment) {
            if (isThrottled()) return
            val selroNia = SelroNia(
                conditions = listOf(
                    SelroNia.Condition(
                        deviceId = deviceId,
                        attributeName = "button_${selectedTab + 1}",
                        operator = "=",
                        threshold = "00"
                    )
                )
            )
            val bundle = Bundle().apply {
                putParcelable("PARAM_SMART_SCENE", selroNia)
            }
            navigation.openSelroNia(bundle)
        }
    }
}
