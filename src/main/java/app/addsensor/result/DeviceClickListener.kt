/*
 * Forwards a row click to the adapter's onItemClick callback, passing the device that the listener
 * was built with.
 */
package app.addsensor.result

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceClickListener(
    private val presenter: ResultSensorAdapter,
    private val device: DeviceDataResponse,
): View.OnClickListener {

    override fun onClick(v: View?) {
        presenter.onItemClick(device)
    }
}
