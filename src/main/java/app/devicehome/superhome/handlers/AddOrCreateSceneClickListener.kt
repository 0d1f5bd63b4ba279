/*
 * Sends one button to one of two destinations, chosen by its current label: add-device navigation
 * or the smart-scene editor. Throttled clicks are ignored.
 */
package app.devicehome.superhome.handlers

import android.os.Bundle
import android.view.View
import app.ui.binding2.HomeFragmentBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class AddOrCreateSceneClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        // The fragment's binding is cast to HomeFragmentBinding to reach btnAddDevice.
        val binding = fragment.binding as HomeFragmentBinding
        val addDeviceText = fragment.getString(R.string.add_device)
        // The same button adds a device or creates a smart scene, depending on its label
        if (binding.btnAddDevice.text == addDeviceText) {
            fragment.navigator.openAddDevice()
        } else {
            // Any label other than the add_device string leads here, passing a new SelroNia
            // under PARAM_SMART_SCENE.
            val bundle = Bundle().apply { putParcelable("PARAM_SMART_SCENE", SelroNia()) }
            fragment.navigator.openCreateSelroNia(bundle)
        }
    }
}
