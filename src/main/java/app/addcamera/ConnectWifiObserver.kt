/*
 * Turns each pre-check resource about the camera being added into the next move for
 * CamConnectWifiRoomLoadingFragment: advance through cameraNavigation or call its scheduleRetry.
 */
package app.addcamera

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.ui.showToast
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import com.jalrolix.vht.main.model.camipc.PerCheckAddCam
import timber.log.Timber

/**
 * Observes the pre-check result of adding a camera.
 *
 * Connection status 0: cancels the pending connect job and moves on to the next step.
 * Any other status, or an error: falls back to scheduleRetry.
 */
internal class ConnectWifiObserver(private val fragment: CamConnectWifiRoomLoadingFragment) :
    Observer<Resource<Any>> {

    override fun onChanged(rs: Resource<Any>) {
        when (rs.status) {
            ResourceStatus.SUCCESS -> {
                // Null data or a null dataPerCheck ends handling here, with neither navigation nor
                // a retry.
                val defaultPresenter = rs.data as PerCheckAddCam? ?: return
                val info = defaultPresenter.dataPerCheck ?: return
                if (info.connectionStatus == 0) {
                    // Cancelling before navigating keeps the pending connect job from acting after
                    // the flow has moved on.
                    fragment.connectJob?.cancel()
                    fragment.cameraNavigation.navigateNext(null)
                    return
                }
                fragment.scheduleRetry()
            }
            ResourceStatus.ERROR -> {
                rs.message?.let { fragment.requireActivity().showToast(it) }
                // A null message is still logged, as the text "null"; statuses other than SUCCESS
                // and ERROR are ignored.
                Timber.tag("ERROR").e(rs.message.toString())
                fragment.scheduleRetry()
            }
            else -> {}
        }
    }
}
