/*
 * Maps each resource state to the fragment's loading indicator. On error, it shows the server
 * message in a dialog when the payload is a response whose code isn't "200".
 */
package app.camera.notification

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class NotificationStateObserver(private val fragment: NotificationCameraFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val resource = t as Resource<*>
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            // Loading is switched off on every error, whether or not a dialog appears.
            Status.ERROR -> {
                val res = resource.data as SimpleResponse?
                if (res != null && res.code != "200") {
                    val content = res.msg
                    val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                    dialog.showDialog()
                    dialog.setTitleText(content)
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed { }
                }
                fragment.setActivityLoading(false)
            }
            Status.SUCCESS -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
