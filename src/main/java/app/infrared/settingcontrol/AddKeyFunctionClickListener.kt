/*
 * Opens the add-key screen. It first stores the fragment's pending IR list in the shared view
 * model, then navigates with a Bundle holding the selected device, the fixed type ADD_KEY_FUNCTION
 * and the setting flag.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment

class AddKeyFunctionClickListener(
    private val fragment: ListKeyFunctionFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = ListKeyFunctionFragment.defaultMode
        val bundle = android.os.Bundle()
        val device = fragment.selectedDevice
        bundle.putSerializable("DEVICE_ITEM", device)
        bundle.putString("type", "ADD_KEY_FUNCTION")
        bundle.putBoolean("SETTING_KEY", fragment.settingFlag)
        val shared = fragment.shareViewModel
        // pendingIrList must be an ArrayList at runtime, or this cast throws ClassCastException.
        val irKeyList = fragment.pendingIrList as ArrayList<IrDataResponse>
        shared.setIrDataList(irKeyList)
        fragment.appNavigation.navigateToAddKeyFunction(bundle)
    }
}
