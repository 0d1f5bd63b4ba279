/*
 * Runs describeStream for this fragment's camera on the IO dispatcher through
 * CoroutineUtils.runOnIo and returns the resulting SDPDescribe.
 */
package app.history.event

import app.device.request.SDPDescribe
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import kotlinx.coroutines.Dispatchers

suspend fun DetailEventFragment.getSdpDescribe(): SDPDescribe {
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        describeStream(viewModel, cameraId)
    }
}
