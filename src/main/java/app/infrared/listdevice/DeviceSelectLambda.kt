/*
 * Runs when a device row is tapped. It packs the device and the fragment's device item into a
 * Bundle, then navigates according to the device type.
 */
package app.infrared.listdevice

import android.os.Bundle
import com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceFragment

/*
 * Đóng vai trò như một lambda function
 */
class DeviceSelectLambda(private val fragment: ListInfraredDeviceFragment) :
    Function1<InfraredDeviceData, Unit> {

    override fun invoke(p1: InfraredDeviceData) {
        val bundle = Bundle()
        bundle.putSerializable("PARAM_INFRARED_DEVICE", p1)
        bundle.putSerializable("DEVICE_ITEM", fragment.deviceItem)
        // Custom devices clear the shared IR key before the custom-device screen opens; every
        // other type opens the detail screen.
        if ("CUSTOM_DEVICE" == p1.type) {
            fragment.shareViewModel.saveIrKey(null)
            fragment.appNavigation.navigateToCustomDevice(bundle)
        } else {
            fragment.appNavigation.navigateToDeviceDetail(bundle)
        }
    }
}
