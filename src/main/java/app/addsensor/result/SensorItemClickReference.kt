/*
 * Opens the sensor detail screen for a tapped device. The device goes in the bundle under
 * "DEVICE_ITEM", the same key the protocol step uses for its device.
 */
package app.addsensor.result

import android.os.Bundle
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment

class SensorItemClickReference(
    private val fragment: ResultSensorFragment,
): (DeviceDataResponse) -> Unit {

    // same work as the fragment's onItemSensorClick
    override fun invoke(device: DeviceDataResponse) {
        val bundle = Bundle()
        bundle.putSerializable("DEVICE_ITEM", device)
        fragment.navigation.openSensorDetail(bundle)
    }
}
