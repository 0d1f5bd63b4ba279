/*
 * Observes the camera information request. On success, it copies the camera's notification-enabled
 * flag into the notification switch. Each status also turns the fragment's loading indicator on or
 * off, and errors show a toast and are logged. This is how the switch gets its starting position
 * from the camera.
 */
package app.alarm.notification

import androidx.lifecycle.Observer
import app.dialog.ui.AppLog
import app.ui.resource.Resource
import app.ui.showToast
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse
import timber.log.Timber

/** Applies the camera's notification-enabled state to the notification switch once the camera information arrives. */
internal class CameraInfoObserver(private val fragment: AlarmNotificationCameraIPCFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> fragment.setActivityLoading(true)
            Resource.Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                AppLog.logWithTag(fragment.logTag, "get informationCameraResponse SUCCESS")
                // The cast is to a nullable type, so null data passes and the switch stays as it
                // was. Data of any other type throws ClassCastException. When
                // camNotificationEnable is missing, the switch is also left unchanged.
                val response = resource.data as InformationCameraIPCResponse?
                response?.data?.camNotificationEnable?.let { fragment.binding.notificationSwitch.isChecked = it }
            }
            // An error leaves the notification switch in whatever position it already had.
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
                resource.message?.let {
                    if (it.isNotBlank()) fragment.requireActivity().showToast(it)
                }
                Timber.tag("ERROR").e("${resource.message}")
            }
        }
    }
}
