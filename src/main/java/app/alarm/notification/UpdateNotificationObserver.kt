/*
 * Observes the notification on/off update and mirrors its status on the fragment. Loading and
 * success only toggle the loading indicator. An error also shows the message and flips the
 * notification switch back, so the switch again shows the state the server kept.
 */
package app.alarm.notification

import androidx.lifecycle.Observer
import app.dialog.ui.AppLog
import app.ui.resource.Resource
import app.ui.showToast
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import timber.log.Timber

/** Shows loading for the notification on/off update; on error shows the message and reverses the notification switch. */
internal class UpdateNotificationObserver(private val fragment: AlarmNotificationCameraIPCFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            // Loading stays on until a SUCCESS or ERROR arrives.
            Resource.Status.LOADING -> fragment.setActivityLoading(true)
            Resource.Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                fragment.setActivityLoading(false)
                AppLog.logWithTag(fragment.logTag, "UPdate updateOnOffNotificationResponse SUCCESS")
            }
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
                // A null or blank message skips the toast, but it is still passed to the log call
                // below.
                resource.message?.let {
                    if (it.isNotBlank()) fragment.requireActivity().showToast(it)
                }
                Timber.tag("ERROR").e("${resource.message}")
                // Flipping the switch restores the position it had before the rejected change.
                val notificationSwitch = fragment.binding.notificationSwitch
                notificationSwitch.isChecked = !notificationSwitch.isChecked
            }
        }
    }
}
