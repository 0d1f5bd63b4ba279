/*
 * Handles a key-function row selection in the list fragment: it packs the row index, the chosen
 * IrDataResponse and the selected device into a Bundle, pushes the fragment's key and pending
 * lists into the shared view model, then navigates to the change screen when the item has a
 * btnType and to the update screen when it does not.
 */
package app.infrared.settingcontrol

import android.os.Bundle
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment

class KeyFunctionSelectedAction(private val fragment: ListKeyFunctionFragment) : (Int, IrDataResponse) -> Unit {
    override fun invoke(position: Int, response: IrDataResponse) {
        // When isThrottled reports true, the tap does nothing and no navigation happens.
        if (fragment.isThrottled()) return
        
        val bundle = Bundle().apply {
            putInt("INDEX", position)
            putSerializable("PARAM_ITEM_SETTING", response)
            putSerializable("DEVICE_ITEM", fragment.selectedDevice)
        }
        
        fragment.shareViewModel.setIrKeyList(fragment.keyIrList as ArrayList<IrDataResponse>)
        fragment.shareViewModel.setIrDataList(fragment.pendingIrList as ArrayList<IrDataResponse>)
        
        if (response.btnType != null) {
            bundle.putString("type", "CHANGE_KEY_FUNCTION")
            fragment.appNavigation.navigateToChangeKeyFunction(bundle)
        } else {
            // Update key function
            bundle.putString("type", "UPDATE_KEY_FUNCTION")
            // Only the update path carries the fragment's settingFlag.
            bundle.putBoolean("SETTING_KEY", fragment.settingFlag)
            fragment.appNavigation.navigateToUpdateKeyFunction(bundle)
        }
    }
}
