/*
 * Applies loaded camera info to NotificationCameraFragment. On SUCCESS with non-null
 * InfoCameraResponse data, it reads the nested InfoTimeScheduleResponse and sets the time-schedule
 * switch and the schedule-setting row from its enable flag. It also keeps the response in
 * timeScheduleResponse for later use by the fragment. Every other status changes nothing.
 */
package app.camera.notification

import android.view.View
import androidx.lifecycle.Observer
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.model.camera.InfoTimeScheduleResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus

/**
 * Observer for infoResponse LiveData.
 * 
 * Handles UI updates and state changes based on infoResponse LiveData changes.
 * 
 */
class InfoResponseObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) {
        fragment.run {
            val infoResponse = value
            when (infoResponse.status) {
                ResourceStatus.SUCCESS -> {
                    (infoResponse.data as InfoCameraResponse?)?.let {
                        val response: InfoTimeScheduleResponse = it.data

                        // Only enable == 1 counts as on. For example, enable 0 or 2 unchecks the
                        // switch and hides the row.
                        binding.swTimeSchedule.isChecked = response.enable == 1
                        binding.rlScheduleSetting.visibility = if (response.enable == 1) View.VISIBLE else View.GONE
                        // This is stored only after a successful, non-null response, so a failed
                        // load keeps the previous value.
                        timeScheduleResponse = response
                    }
                }
                else -> {}
            }
        }
    }
}
