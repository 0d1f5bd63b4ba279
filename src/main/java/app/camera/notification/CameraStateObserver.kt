/*
 * Observes the camera-detail result and mirrors it onto the motion-detection screen. It sets the
 * alarm switch and, when the fragment's capabilityResponse advertises them, the mark-detection
 * row, the alarm-sound mode label and icon, and the human/car detection row. Only SUCCESS results
 * are handled, so loading and error statuses change nothing. A reply whose code is not "200" shows
 * its msg in an error dialog dismissed by DismissDialogAction.
 */
package app.camera.notification

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.MotionDetectBaseBinding
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class CameraStateObserver(
    private val fragment: NotificationCameraFragment
) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.SUCCESS -> {
                val data = it.data as CameraDataResponse<*>?
                if (data != null) {
                    // The code is compared as the string "200"; a null body or null data does
                    // nothing at all.
                    if (data.code == "200") {
                        val dataResponse = data.data as DetailDeviceCameraResponse?
                        if (dataResponse != null) {
                            val binding = fragment.binding as MotionDetectBaseBinding
                            // Checked only when defence is exactly 1; null or any other value
                            // unchecks it.
                            binding.swAlarmMessage.isChecked = dataResponse.defence == 1

                            // Runs only when the capability response exists and its
                            // supportAlarmVoice is non-null, whatever that value is.
                            if (fragment.capabilityResponse != null && fragment.capabilityResponse!!.supportAlarmVoice != null) {
                                binding.swAlarmMessage.isChecked = dataResponse.defence == 1
                                // Shown for defence 1 and hidden for null or any other value, so
                                // it follows the switch state.
                                binding.llMarkDetection.visibility =
                                    if (dataResponse.defence == null || dataResponse.defence != 1) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }

                                // Modes 0, 1 and 2 select the short, long and mute label and icon;
                                // any other value leaves the label and icons as they were. Icons
                                // are only made visible here, never hidden, so an icon shown
                                // earlier stays visible.
                                when (dataResponse.alarmSoundMode) {
                                    0 -> {
                                        binding.lbModeAlarmSound.text =
                                            fragment.getString(R.string.short_mode)
                                        binding.alarmSoundLayout.ivShortMode.visibility =
                                            View.VISIBLE
                                    }
                                    1 -> {
                                        binding.lbModeAlarmSound.text =
                                            fragment.getString(R.string.long_mode)
                                        binding.alarmSoundLayout.ivLongMode.visibility =
                                            View.VISIBLE
                                    }
                                    2 -> {
                                        binding.lbModeAlarmSound.text =
                                            fragment.getString(R.string.mute_mode)
                                        binding.alarmSoundLayout.ivMuteMode.visibility =
                                            View.VISIBLE
                                    }
                                }
                            }
                            // Independent of the alarm-voice check: it needs only a non-null
                            // supportDetectHumanCar and uses the same defence rule as the
                            // mark-detection row.
                            if (fragment.capabilityResponse != null && fragment.capabilityResponse!!.supportDetectHumanCar != null) {
                                binding.llDetectHuman.visibility =
                                    if (dataResponse.defence == null || dataResponse.defence != 1) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                            }
                        }
                    } else {
                        // A non-"200" reply with a null msg shows nothing.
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
            }
            else -> {}
        }
    }
}
