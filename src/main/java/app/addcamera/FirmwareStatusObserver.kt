/*
 * Reacts to the firmware-information request: loading shows the spinner, errors show a toast and
 * log, and success shows an added-camera dialog. Closing that dialog runs a follow-up step, which
 * is chosen from the latest version's status and description.
 */
package app.addcamera

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera
import com.jalrolix.vht.main.model.camipc.STATUS
import com.jalrolix.vht.main.model.camipc.DataInformationFirmWare
import kotlin.jvm.internal.Ref
import app.dialog.ui.DialogUtils
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import timber.log.Timber

class FirmwareStatusObserver(
    val fragment: AddNamCameraIPCFragment
) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                // A null payload, null data or null latestVersion shows no dialog at all; only the
                // spinner is cleared.
                val firmwareData = resource.data as InformationFirmWareCamera?
                val updateData = firmwareData?.data
                if (updateData != null) {
                    val updateDataLatestVersion = updateData.latestVersion
                    if (updateDataLatestVersion != null) {
                        // A WAITING or INSTALLING status, or a missing description, leads to
                        // scan(). Only a non-null description on any other status opens the
                        // firmware dialog with the full update data.
                        val action: suspend () -> Unit = if (updateDataLatestVersion.status == STATUS.WAITING.code
                            || updateDataLatestVersion.status == STATUS.INSTALLING.code) {
                            {
                                fragment.scanStart()
                            }
                        } else if (updateDataLatestVersion.description != null) {
                            {
                                fragment.showFirmwareDialog(Ref.ObjectRef<DataInformationFirmWare>().apply { element = updateData })
                            }
                        } else {
                            {
                                fragment.scanStart()
                            }
                        }
                        // The chosen suspend lambda is passed as onDismiss, so it runs only after
                        // the success dialog is closed.
                        DialogUtils.showSuccessDialog(fragment, message = R.string.string_add_camera_success, onDismiss = action)
                    }
                }
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
                // A null or blank message shows no toast but is still logged, and a null message
                // is logged as the text "null".
                if (!resource.message.isNullOrBlank()) {
                    fragment.requireActivity().showToast(resource.message)
                }
                Timber.tag("ERROR").e(resource.message.toString())
            }
        }
    }
}
