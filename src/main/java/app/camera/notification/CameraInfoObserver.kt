/*
 * Observes the camera-info request and drives the fragment's activity loading indicator: on while
 * loading, off on success or error. A successful "200" reply hides the alarm-sound background and
 * mode list, undoing CameraViewsShowClickListener. Any other code that carries a message opens an
 * error dialog whose confirm button runs DismissDialogAction.
 */
package app.camera.notification

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.MotionDetectBaseBinding
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class CameraInfoObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.SUCCESS -> {
                val data = it.data as InfoCameraResponse?
                if (data != null) {
                    // A null body skips straight to clearing the loading state.
                    if (data.code == "200") {
                        val binding = fragment.binding as MotionDetectBaseBinding
                        binding.bgChooseAlarmSound.visibility = View.GONE
                        binding.llModeAlarmSound.visibility = View.GONE
                    } else {
                        data.msg?.let {
                            val alert = AlertErrorDialog.getOrCreate(
                                fragment.requireContext(), -1
                            )
                            alert.showDialog()
                            alert.setTitleText(it)
                            alert.showConfirmButton()
                            alert.setOnPositivePressed(DismissDialogAction)
                        }
                    }
                }
                // Cleared for every SUCCESS, whether the code was "200", another code, or the body
                // was null.
                fragment.setActivityLoading(false)
            }
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
            ResourceStatus.ERROR -> {
                // Failures only stop the loading indicator; no message is shown.
                fragment.setActivityLoading(false)
            }
            else -> {}
        }
    }
}
