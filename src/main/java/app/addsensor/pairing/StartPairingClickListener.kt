/*
 * Starts the fragment's search on click, unless the fragment reports the click as throttled.
 */
package app.addsensor.pairing

import android.view.View
import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment

class StartPairingClickListener(
    private val fragment: AddSensorFragment,
): View.OnClickListener {

    override fun onClick(v: View?) {
        if(fragment.isThrottled()) return

        fragment.startSearching()
    }
}
