/*
 * Observes the firmware information resource and renders it on the firmware screen. LOADING turns
 * the activity loading state on. SUCCESS turns it off, fills the current-version block and resets
 * the update button and same-version label to hidden, then sets them up from the latest version's
 * status and description. ERROR turns loading off and shows a toast for a non-blank message.
 */
package app.firmware.update

import android.view.View
import androidx.lifecycle.Observer
import app.camera.binding.ScheduleDetailBindingBase
import app.device.control.ViewUtils
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment
import com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera
import com.jalrolix.vht.main.model.camipc.STATUS
import timber.log.Timber

class FirmwareStateObserver(
    private val fragment: FirmwareCameraFragment
) : Observer<Resource<InformationFirmWareCamera?>> {

    override fun onChanged(resource: Resource<InformationFirmWareCamera?>) {
        when (resource.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(isLoading = true)
            }
            Status.SUCCESS -> {
                fragment.setActivityLoading(isLoading = false)
                // The resource's data wraps the firmware info, and either level can be null; then
                // both version blocks are left as they were.
                val informationFirmware = resource.data?.data
                // The cast assumes the fragment's binding is a ScheduleDetailBindingBase; the !!
                // throws if the binding is null.
                val binding = fragment.binding!! as ScheduleDetailBindingBase

                informationFirmware?.currentVersion?.let { version ->
                    binding.layoutStart.visibility = View.VISIBLE
                    binding.noteView.text = version.version
                    binding.contentView.text = version.fileName
                    // size_app is a format string filled with the file size.
                    binding.labelView.text = fragment.getString(R.string.size_app, version.fileSize)
                    binding.titleView.text = version.description
                }

                // The reset runs on every success so a previous emission's button and label state
                // does not carry over.
                ViewUtils.hide(binding.btnUpdate)
                ViewUtils.hide(binding.tvSameVersion)
                fragment.setUpdateButtonDisabled()

                informationFirmware?.latestVersion?.let { latestVersion ->
                    when (latestVersion.status) {
                        // A latest version that is still waiting or installing keeps the button
                        // disabled.
                        STATUS.WAITING.code, STATUS.INSTALLING.code -> {
                            fragment.setUpdateButtonDisabled()
                        }
                        else -> {
                            // Any other status gives the button the submit background and white
                            // text, enables it (clickable again after setUpdateButtonDisabled) and
                            // shows it.
                            binding.btnUpdate.setBackgroundResource(R.drawable.shape_btn_submit)
                            binding.btnUpdate.setTextColor(fragment.resources.getColor(com.tuya.sdk.log.R.color.white))
                            binding.btnUpdate.isEnabled = true
                            binding.btnUpdate.isClickable = true
                            ViewUtils.show(binding.btnUpdate)
                        }
                    }

                    // A non-null description is what shows the latest-version block and the
                    // same-version label; without one, the button is forced disabled even if the
                    // status branch enabled it.
                    if (latestVersion.description != null) {
                        binding.layoutEnd.visibility = View.VISIBLE
                        ViewUtils.show(binding.tvSameVersion)
                        binding.hintView.text = latestVersion.version
                        binding.infoView.text = latestVersion.fileName
                        binding.durationView.text = fragment.getString(R.string.size_app, latestVersion.fileSize)
                        binding.valueView.text = latestVersion.description
                    } else {
                        fragment.setUpdateButtonDisabled()
                    }
                }
            }
            Status.ERROR -> {
                fragment.setActivityLoading(isLoading = false)
                val errorMessage = resource.message

                if (!errorMessage.isNullOrBlank()) {
                    val activity = fragment.requireActivity()
                    val message = errorMessage.toString()
                    activity.showToast(message)
                }
                // This runs for every error, blank or not; a null message is passed as the text
                // "null".
                Timber.tag("ERROR").e(resource.message.toString())
            }
        }
    }
}
