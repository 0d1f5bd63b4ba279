/*
 * On click, ends pairing and moves to the result screen. It stops the activator, cancels the
 * pairing job and clears it, then navigates with the first value of each joined pair under
 * "deviceid".
 */
package app.addsensor.pairing

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment

class NextStepClickListener(
    private val fragment: AddSensorFragment,
): View.OnClickListener {

    override fun onClick(v: View?) {
        // A throttled click returns before any pairing state is touched.
        if(fragment.isThrottled()) return

        val currentActivator = fragment.sensorViewModel.activator
        currentActivator?.stop()

        fragment.sensorViewModel.pairingJob?.let {
            it.cancel()
        }

        fragment.sensorViewModel.pairingJob = null

        //launch result fragment
        val bundle = Bundle()
        // joinedDevices must hold a value by now; a null value throws before navigation happens.
        val deviceids = fragment.sensorViewModel.joinedDevices.value!!.map { it.first }
        bundle.putStringArrayList("deviceid", ArrayList(deviceids))
        fragment.appNavigation.navigate(bundle)
    }
}
