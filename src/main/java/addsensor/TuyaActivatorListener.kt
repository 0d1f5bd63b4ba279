/*
 * Handles device activation results. When activation succeeds with a device, it starts a coroutine
 * in the view model's scope. That coroutine verifies the device, builds a DeviceInfoResponse,
 * registers it with pollDeviceInfo and passes the returned id-name pair, merged into the current joined
 * devices, to joinedDevices. Steps and errors are only logged.
 */
package addsensor

import com.google.gson.Gson
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activator listener that, on a successful activation, registers the device and adds it
 * to the view model's joined devices.
 */
internal class TuyaActivatorListener(
    private val viewModel: AddSensorViewModel,
    private val timezoneId: String,
) : ITuyaSmartActivatorListener {
  override fun onStep(step: String?, data: Any?) {}

  override fun onActiveSuccess(devResp: DeviceBean?) {
    Timber.tag("Tuya").e("ITuyaSmartActivatorListener onActiveSuccess ${Gson().toJson(devResp)}")
    if (devResp != null) {
      viewModel.viewModelScope.launch(Dispatchers.IO) {
        // If verification fails, the coroutine ends before anything is registered.
        if (!viewModel.pollDeviceOnline(devResp.devId)) return@launch
        // Switches and power strips report their number of data points
        val gangCount = if (listOf("kg", "pc").contains(devResp.deviceCategory)) devResp.dpName.size.toString() else ""
        // A device without a parent id gets an empty string.
        val parentId = devResp.parentDevId ?: ""
        val category = devResp.deviceCategory
        val info = DeviceInfoResponse(
            deviceName = devResp.name,
            type = category,
            gatewayId = timezoneId,
            deviceId = devResp.devId,
            endpointCount = gangCount,
            tuyaGatewayId = parentId,
            nodeId = devResp.nodeId,
            status = if (devResp.isOnline) "online" else "offline",
        )
        val response = viewModel.pollDeviceInfo(info)
        // Merging through a set drops a duplicate id-name pair. When joinedDevices has no value
        // yet, a list holding only the new pair is passed instead.
        if (response != null) {
          viewModel.joinedDevices.postValue(
              viewModel.joinedDevices.value?.toMutableSet()?.apply { add(response.id to response.name) }?.toList()
                  ?: listOf(response.id to response.name)
          )
        }
      }
    }
  }

  override fun onError(errorCode: String?, errorMsg: String?) {
    Timber.tag("Tuya").e("ITuyaSmartActivatorListener onError $errorCode - $errorMsg")
  }
}
