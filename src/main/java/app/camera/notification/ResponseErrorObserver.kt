/*
 * Drives the loading indicator and shows server-reported errors for a Resource-typed LiveData in
 * NotificationCameraFragment. LOADING turns the indicator on, and ERROR turns it off. SUCCESS also
 * turns it off, after checking the InfoCameraResponse payload. When the response code is not "200"
 * and a message is present, it shows an alert dialog with that message as its title and a confirm
 * button.
 */
package app.camera.notification

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus

/**
 * Observer for responseError LiveData.
 * 
 * Handles UI updates and state changes based on responseError LiveData changes.
 * 
 */
class ResponseErrorObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) {
        fragment.run {
            val responseError = value
            when (responseError.status) {
                ResourceStatus.SUCCESS -> {
                    (responseError.data as InfoCameraResponse?)?.let { response ->
                        if (response.code != "200") {
                            // The code is compared as text, so any value other than exactly "200"
                            // counts as an error. A response with a null msg shows no dialog.
                            response.msg?.let { msg ->
                                AlertErrorDialog.getOrCreate(requireContext(), -1).apply {
                                    // requireContext() throws if the fragment is detached. Once it
                                    // succeeds, the dialog is shown first and then given its
                                    // title, confirm button and positive-press action.
                                    showDialog()
                                    setTitleText(msg)
                                    showConfirmButton()
                                    setOnPositivePressed( DismissDialogAction )
                                }
                            }
                        }
                    }
                    // set activity loading.
                    setActivityLoading(false)
                }
                // A LOADING state from this LiveData turns the same indicator on that the other
                // observers turn off.
                ResourceStatus.LOADING -> {
                    setActivityLoading(true)
                }
                // An ERROR status only stops the indicator; no dialog is shown for it.
                ResourceStatus.ERROR -> {
                    // set activity loading.
                    setActivityLoading(false)
                }
                else -> {}
            }
        }
    }
}
