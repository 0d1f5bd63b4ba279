/*
 * Opens the next screen for a picked device and passes its id as deviceid. Code 2004 opens the IR
 * action screen. Every other code opens the device action screen and forwards the incoming type.
 */
package app.selronia.devicelist

import android.os.Bundle
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment

class DeviceItemFunctionReference(private val f: ListDeviceSelroNiaFragment) : (DeviceDataResponse) -> Unit
{
    override fun invoke(item: DeviceDataResponse)
    {
        if (f.requireArguments().getInt("PARAM_CONDITION_ACTION_CODE") == 2004)
        {
            f.navigation.openIrActionScreen(Bundle().apply {
                putString("deviceid", item.id)
            })
        }
        else
        {
            f.navigation.openDeviceActionScreen(Bundle().apply {
                // A missing type argument is forwarded as 0.
                putInt("type", f.requireArguments().getInt("type", 0))
                putString("deviceid", item.id)
            })
        }
    }
}
