/*
 * Updates the pairing screen each time the joined-device list changes. The count label always
 * follows the list size. A non-empty list also enables the title and shows the second value of
 * each pair.
 */
package app.addsensor.pairing

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment

class PairedCountObserver(
    private val fragment: AddSensorFragment,
): Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(newJoinedDevice: Any) {
        // The value must be a list of string pairs; any other type throws ClassCastException here.
        val newList = newJoinedDevice as List<Pair<String, String>>

        fragment.binding.actionText.text = fragment.getString(R.string.count_pair_sensor, newList.size)
        // An empty list leaves the title state and the adapter contents as they were.
        if(newList.isNotEmpty()){
            fragment.binding.titleText.isEnabled = true
            fragment.adapter.submitList(newList.map { it.second })
        }
    }
}
