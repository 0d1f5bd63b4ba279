/*
 * Handles a tap on a key row. Unless the fragment is throttled, it launches a coroutine in the
 * view model's scope with a LoadAttributeLambda built from the selected device's id and the
 * key's btnName.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment
import kotlinx.coroutines.launch

class SendKeyLambda(
    private val fragment: ListKeyFunctionFragment
): (Int, IrDataResponse) -> Unit {

    override fun invoke(position: Int, data: IrDataResponse) {
        if (fragment.isThrottled()) return

        // If no device is selected, the tap is dropped without any effect.
        fragment.selectedDevice?.let { device ->
            val viewModel = fragment.settingControlViewModel
            val id = device.id
            val attributeKey = data.btnName
            viewModel.viewModelScope.launch { LoadAttributeLambda(id, attributeKey, viewModel).load() }
        }
    }
}
