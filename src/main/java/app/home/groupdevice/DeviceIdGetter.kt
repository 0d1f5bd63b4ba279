/*
 * Extracts a device's id as a reusable function object.
 */
package app.home.groupdevice

import com.jalrolix.vht.main.model.home.DeviceDataResponse

object DeviceIdGetter : (DeviceDataResponse) -> CharSequence {
    override fun invoke(device: DeviceDataResponse): CharSequence = device.id
}
