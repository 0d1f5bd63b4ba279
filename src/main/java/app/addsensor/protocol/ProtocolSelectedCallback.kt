/*
 * When a protocol entry is chosen, opens sensor pairing with the entry's type under "protocol" and
 * the fragment's device item under "DEVICE_ITEM". Throttled calls do nothing.
 */
package app.addsensor.protocol

import android.os.Bundle
import com.jalrolix.vht.main.model.scene.ChooseCondition
import com.jalrolix.vht.main.ui.addSensor.protocol.ListAddSubDeviceFragment

class ProtocolSelectedCallback(
    private val fragment: ListAddSubDeviceFragment,
): (ChooseCondition) -> Unit {

    override fun invoke(data: ChooseCondition) {
        if(fragment.isThrottled()) return

        //pass the chosen protocol and the device on
        val bundle = Bundle()
        bundle.apply {
            putString("protocol", data.type)
            putSerializable("DEVICE_ITEM", fragment.deviceItem)
        }

        fragment.mainNavigation.openSensorPairing(bundle)
    }
}
