/*
 * Observes camera data results and, on success, pushes the motion sensitivity value from the first
 * item into the notification fragment.
 */
package app.camera.notification

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.MotionSensitivityResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class MotionSensitivityObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<CameraDataResponse<List<MotionSensitivityResponse>>>> {
    override fun onChanged(resource: Resource<CameraDataResponse<List<MotionSensitivityResponse>>>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {

                // Null data, an empty list or any non-success status leaves the fragment
                // untouched; only element 0 is read, cast to MotionSensitivityResponse, and its
                // value is converted to Int.
                val list = resource.data?.data ?: return
                if (list.isEmpty()) return
                val motionSensitivityResponse = list[0] as MotionSensitivityResponse
                fragment.updateMotionSensitivity(motionSensitivityResponse.value.toInt())

            }
            else -> {}
        }
    }
}
