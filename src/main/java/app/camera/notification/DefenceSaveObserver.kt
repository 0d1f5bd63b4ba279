/*
 * Handles the result of a camera setting request. It toggles the fragment's loading indicator and,
 * on a 200 response, shows or hides detection rows. A non-200 response with a message opens an
 * error dialog instead.
 */
package app.camera.notification

import android.view.View
import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class DefenceSaveObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<SimpleResponse>> {

    override fun onChanged(resource: Resource<SimpleResponse>) {

        when (resource.status) {
            Resource.Status.LOADING -> {
                fragment.setActivityLoading(true)
            }

            Resource.Status.SUCCESS -> {
                val simpleResponse = resource.data
                if (simpleResponse != null) {
                    // The code is compared to the string "200"; any other value, including null,
                    // takes the error branch.
                    if (simpleResponse.code == "200") {

                        val capabilityResponse = fragment.capabilityResponse

                        // If capabilities have not been loaded, a successful response changes no
                        // rows.
                        if (capabilityResponse != null) {
                            // Each row is updated only when its capability field is non-null. It
                            // then follows the alarm message switch: visible when checked, gone
                            // when unchecked.
                            if (capabilityResponse.supportAlarmVoice != null) {
                                fragment.binding.llMarkDetection.visibility =
                                    if (fragment.binding.swAlarmMessage.isChecked) View.VISIBLE else View.GONE
                            }
                            if (capabilityResponse.supportDetectHumanCar != null) {
                                fragment.binding.llDetectHuman.visibility =
                                    if (fragment.binding.swAlarmMessage.isChecked) View.VISIBLE else View.GONE
                            }
                        }
                    } else {
                        val msg = simpleResponse.msg

                        // A non-200 response with a null message shows no dialog and only stops
                        // the loading indicator.
                        if (msg != null) {
                            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                                showDialog()
                                setTitleText(msg)
                                showConfirmButton()
                                // The positive button dismisses the dialog obtained again from
                                // getOrCreate with the same context and -1.
                                setOnPositivePressed {
                                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                                        .dismiss()
                                }
                            }
                        }
                    }
                }
                // Loading is switched off after every success, whatever the code or data.
                fragment.setActivityLoading(false)
            }

            // Errors only stop the loading indicator; the resource's message is not shown here.
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
