/*
 * Acts on an infrared code received over MQTT, choosing by the fragment's actionType. Scanner
 * modes register the device with the learned code. Key editing writes the code into the shared key
 * list and goes back. Any other mode, null included, opens key setting with a bundle describing
 * the code and device. A null response does nothing.
 */
package app.ui.infrared.connect

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment

class MqttIrCodeObserver(
    private val fragment: ScannerKeyboardInfraredFragment
) : Observer<MqttDeviceResponse?> {
    override fun onChanged(it: MqttDeviceResponse?) {
        it?.let {
            val bundle = Bundle()
            // The bundle is built before the mode check but is only used at the end, because the
            // three named modes all return first.
            bundle.putString("IRCode", it.iRCode)
            bundle.putString("name", fragment.deviceName)
            bundle.putString("type", fragment.actionType)
            bundle.putSerializable("DEVICE_ITEM", fragment.deviceData)
            // PARAM_INFRARED_DEVICE is left out entirely when the fragment has no infrared device.
            fragment.infraredDevice?.let { d ->
                bundle.putSerializable("PARAM_INFRARED_DEVICE", d)
            }
            bundle.putBoolean("SETTING_KEY", fragment.settingEnabled)

            when (fragment.actionType) {
                "SCANNER_DEVICE" -> {
                    // Without device data this returns silently: nothing is added and no screen
                    // opens.
                    val data = fragment.deviceData ?: return
                    // The device's vendor fills both vendor and product name, its id is the IR
                    // gateway, and the learned code is the raw MQTT study payload.
                    fragment.viewModel.fetchDeviceInfo(
                        DeviceInfoResponse(
                            deviceName = data.name,
                            vendor = data.vendor,
                            productName = data.vendor,
                            gatewayId = if (fragment.deviceData != null) fragment.deviceData!!.id else "",
                            irCode = it.rawData,
                            IRType = data.iRType
                        )
                    )
                    return
                }
                "SCANNER_AIR_CON" -> {
                    // Builds the same request as the scanner-device case; the two modes differ
                    // only in their actionType string.
                    val data = fragment.deviceData ?: return
                    fragment.viewModel.fetchDeviceInfo(
                        DeviceInfoResponse(
                            deviceName = data.name,
                            vendor = data.vendor,
                            productName = data.vendor,
                            gatewayId = if (fragment.deviceData != null) fragment.deviceData!!.id else "",
                            irCode = it.rawData,
                            IRType = data.iRType
                        )
                    )
                    return
                }
                "UPDATE_KEY_FUNCTION" -> {
                    // Replace the learned code of the edited key, keeping the old one as backup
                    val list = fragment.shareViewModel.getIrKeyList()
                    if (!list.isNullOrEmpty()) {
                        // indexOf compares by equality, so deviceIndex is -1 when the edited key is
                        // absent. The key is still updated in place, but no list entry is
                        // replaced. Example: a key found at index 2 gives deviceIndex 2, and
                        // list[2] receives it.
                        fragment.irSettingData?.let { ir ->
                            fragment.deviceIndex = list.indexOf(ir)
                            ir.backUp = ir.IRCode
                            ir.IRCode = it.iRCode
                            if (fragment.deviceIndex != -1) {
                                list[fragment.deviceIndex] = ir
                            }
                        }
                    }
                    // A null list skips the write-back, while an empty one is still passed on;
                    // navigateUp runs either way.
                    list?.let { a -> fragment.shareViewModel.setIrKeyList(a) }
                    fragment.appNavigation.navigateUp()
                    return
                }
            }

            fragment.appNavigation.openKeySetting(bundle)
        }
    }
}
