/*
 * Maps a device response to its id for use wherever a device-to-key function is expected.
 */
package app.home.groupdevice

import com.jalrolix.vht.main.model.home.DeviceDataResponse

internal object DeviceIdMapper : (DeviceDataResponse) -> Any {
    override fun invoke(it: DeviceDataResponse): Any {
        return it.id
    }
}
