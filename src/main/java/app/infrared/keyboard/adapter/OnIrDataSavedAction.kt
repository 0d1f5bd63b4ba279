/*
 * Sends a saved key's infrared command after a vibration; while the fragment is throttled the call
 * does nothing, matching the selected-key action.
 */
package app.infrared.keyboard.adapter

import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment
import app.device.control.ViewUtils

internal class OnIrDataSavedAction(
    private val fragment: CustomControlFragment
) : (IrDataResponse) -> Unit {
    override fun invoke(data: IrDataResponse) {
        if (!fragment.isThrottled()) {
            ViewUtils.vibrate(fragment)
            fragment.controlViewModel.sendIrCommand(data)
        }
    }
}
