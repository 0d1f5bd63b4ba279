/*
 * When isThrottled lets a click through, packs the fragment's deviceData, infraredDevice and typed
 * name into a Bundle and opens the custom key screen with it.
 */
package app.infrared.keyboard.listener

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment

class SaveClickListener(
    private val fragment: CustomOfInfraredFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!fragment.isThrottled()) {
            val bundle =
                Bundle().also {
                    it.putSerializable("DEVICE_ITEM", fragment.deviceData)
                    it.putSerializable("PARAM_INFRARED_DEVICE", fragment.infraredDevice)
                    // The name is read from the input at click time.
                    it.putString("name", fragment.binding!!.nameInput.text.toString())
                }
            fragment.appNavigation.openCustomKeyScreen(bundle)
        }
    }
}
