/*
 * Item callback for the setting list. When the fragment's isThrottled check returns false, it
 * wraps the tapped IrDataResponse in a Bundle under PARAM_ITEM_SETTING.
 */
package app.infrared.settingcontrol

import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment

class SettingItemSelectedAction(
    private val fragment: SettingControlFragment,
) : (Int, IrDataResponse) -> Unit {
    override fun invoke(
        idx: Int,
        item: IrDataResponse,
    ) {
        val it = SettingControlFragment.ZERO
        if (!fragment.isThrottled()) {
            val p = android.os.Bundle()
            p.putSerializable("PARAM_ITEM_SETTING", item)
        }
    }
}
