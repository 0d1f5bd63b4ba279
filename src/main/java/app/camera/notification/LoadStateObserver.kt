/*
 * Drives the activity loading indicator from a Resource-typed LiveData in
 * NotificationCameraFragment. LOADING turns the indicator on, SUCCESS and ERROR turn it off, and
 * any other status is ignored. On SUCCESS with non-null data, it also makes the schedule-setting
 * row follow the time-schedule switch.
 */
package app.camera.notification

import android.view.View
import androidx.lifecycle.Observer
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus

/**
 * Load State Observer.
 *
 * Observes the loading state and performs actions based on the loading status.
 * Updates the loading indicator and handles actions on success.
 *
 */
class LoadStateObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<*>> {

    /**
     * Called when the Load Status changes.
     *
     * @param state The updated Load Status.
     */
    override fun onChanged(state: Resource<*>) {
        fragment.run {
            when (state.status) {
                ResourceStatus.LOADING -> {
                    setActivityLoading(true)
                }

                // The data must be null or a SimpleResponse; any other non-null type makes the
                // cast throw.
                ResourceStatus.SUCCESS -> {
                    (state.data as SimpleResponse?)?.let {
                        // The row shows only while swTimeSchedule is checked. A null payload skips
                        // this step and leaves the row unchanged.
                        binding.rlScheduleSetting.visibility = if (binding.swTimeSchedule.isChecked) View.VISIBLE else View.GONE
                    }
                    setActivityLoading(false)
                }

                ResourceStatus.ERROR -> {
                    setActivityLoading(false)
                }

                else -> {}
            }
        }
    }
}
