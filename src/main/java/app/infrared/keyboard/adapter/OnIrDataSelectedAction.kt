/*
 * For a tapped key, unless the fragment reports it is throttled, vibrates and then sends the key's
 * infrared command; a throttled tap is dropped without feedback.
 */
package app.infrared.keyboard.adapter

import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment
import app.device.control.ViewUtils

internal class OnIrDataSelectedAction(
    private val fragment: CustomControlFragment
) : (IrDataResponse) -> Unit {
    override fun invoke(data: IrDataResponse) {
        if (!fragment.isThrottled()) {
            ViewUtils.vibrate(fragment)
            fragment.controlViewModel.sendIrCommand(data)
        }
    }
}
