/*
 * Runs describeStream for this fragment's camera on the IO dispatcher through
 * CoroutineUtils.runOnIo and returns the resulting SdpDescribe.
 */
package app.history.event

import app.device.request.SdpDescribe
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import kotlinx.coroutines.Dispatchers

suspend fun DetailEventFragment.getSdpDescribe(): SdpDescribe {
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        describeStream(viewModel, cameraId)
    }
}
