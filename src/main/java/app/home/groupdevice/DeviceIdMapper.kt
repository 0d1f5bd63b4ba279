/*
 * Maps a device response to its id for use wherever a device-to-key function is expected.
 */
package app.home.groupdevice

import com.jalrolix.vht.main.model.home.DeviceDataResponse

internal object DeviceIdMapper : (DeviceDataResponse) -> CharSequence {
    override fun invoke(it: DeviceDataResponse): CharSequence {
        return it.id
    }
}
