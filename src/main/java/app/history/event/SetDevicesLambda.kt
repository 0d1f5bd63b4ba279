/*
 * Logs the device list under the tag "TAG", then passes the list to deviceListLiveData.postValue on
 * the view model.
 */
package app.history.event

import android.util.Log
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.CoroutineScope

class SetDevicesLambda(
    private val devices: List<DeviceDataResponse>,
    private val viewModel: HistoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val str = "TAG"
        val obj = "fetchDevices: devices = $devices"
        Log.d(str, obj)
        // The list arrives already filtered by DeviceFilterCollector, which runs this block on
        // Dispatchers.Main.
        viewModel.deviceListLiveData.postValue(devices)
    }
}
