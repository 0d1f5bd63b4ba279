/*
 * Suspends for six seconds, then asks the fragment's view model to check the device socket; the
 * caller's coroutine scope governs cancellation.
 */
package app.addcamera

import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import kotlinx.coroutines.delay

class ModelRefreshCoroutine(
    val fragment: CamConnectWifiRoomLoadingFragment
) {
    suspend fun refresh() {
        delay(6000)
        fragment.viewModel.checkDeviceSocket()
    }
}
