/*
 * Acts only on the Timeout state and ignores every other state, null included. On a timeout with
 * no joined devices, it stops the search animation, swaps the searching group for the no-device
 * group and publishes a close action. Otherwise it navigates to the result screen with the joined
 * ids, the same way the next-step click does.
 */
package app.addsensor.pairing

import android.os.Bundle
import androidx.lifecycle.Observer
import app.device.control.hide
import app.device.control.show
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel
import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment

class PairingStateObserver(
    private val fragment: AddSensorFragment,
): Observer<Any?> {

    override fun onChanged(newState: Any?) {
        val joinState = newState as AddSensorViewModel.State?
        if(joinState is AddSensorViewModel.State.Timeout){
            val joinedList: List<Pair<String, String>>? = fragment.sensorViewModel.joinedDevices.value
            // A null list counts the same as an empty one, so a timeout before any value has
            // arrived still shows the no-device view.
            if(joinedList == null || joinedList.isEmpty()){
                fragment.binding.iconImage.clearAnimation()
                fragment.binding.groupContent.hide()
                fragment.binding.groupEmpty.show()
                // Nothing is published when client is null; the topic carries the device item's
                // id.
                fragment.client?.publish(topic = "ont2mqtt/${fragment.deviceItem.id}/commands/set", message = """{"action":"close"}""")
            }else{
                //launch result fragment
                val bundle = Bundle()
                // This branch runs only after the list was found to be non-null and non-empty.
                val deviceids = fragment.sensorViewModel.joinedDevices.value!!.map { it.first }
                bundle.putStringArrayList("deviceid", ArrayList(deviceids))
                fragment.appNavigation.navigate(bundle)
            }
        }
    }

}
