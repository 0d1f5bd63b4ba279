/*
 * Reacts to the camera check state after the information screen's next button. LOADING and ERROR
 * toggle the spinner, and ERROR also shows a serial-number error dialog. SUCCESS checks the
 * entered name against the selected model. It navigates to the QR step with an IpCameraQr only
 * when they agree. Otherwise it shows a model-mismatch dialog.
 */
package app.addcamera

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.dialog.ui.IpCameraQr
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.InformationCameraAddFragment

class InformationStateObserver(private val fragment: InformationCameraAddFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                // Both values are trimmed before comparison, so surrounding spaces typed into the
                // fields do not affect the match.
                val modelInfo = fragment.addCameraModel.modelName.value.toString().trim()
                val cameraName = fragment.addCameraModel.nameInput.value.toString().trim()
                when {
                    // The model comparison is case-sensitive, but the name check below ignores
                    // case.
                    modelInfo == "HC22" -> {
                        when {
                            // Case-insensitive substring test: a name such as "xcnme0123" passes,
                            // while "CNME1..." under HC22 falls through to the mismatch dialog.
                            cameraName.contains("CNME0", true) -> {
                                fragment.mainNavigation.navigate(bundleOf("IP_CAMERA_QR" to
                                        fragment.addCameraModel.run {
                                            // Arguments are vendor, model, serial and the fixed
                                            // "admin", then the name, all trimmed.
                                            IpCameraQr(
                                                vendorName.value.toString().trim(),
                                                modelName.value.toString().trim(),
                                                serialInput.value.toString().trim(),
                                                "admin",
                                                nameInput.value.toString().trim()
                                            )
                                        }))
                            }
                            else -> {
                                val context = fragment.requireContext()
                                AlertErrorDialog.getOrCreate(context, -1).run {
                                    showDialog()
                                    setTitleText(fragment.getString(R.string.string_error_model_camera))
                                    showConfirmButton()
                                    // Confirming only dismisses the dialog, leaving the user on
                                    // this screen to correct the input.
                                    setOnPositivePressed { it.dismiss() }
                                    setCanceledOnTouchOutside(false)
                                }
                            }
                        }
                    }
                    modelInfo == "HC32" -> when {
                        // HC32 requires "CNME1" anywhere in the name, again ignoring case.
                        cameraName.contains("CNME1", true) -> {
                            fragment.mainNavigation.navigate(bundleOf("IP_CAMERA_QR" to
                                    fragment.addCameraModel.run {
                                        IpCameraQr(
                                            vendorName.value.toString().trim(),
                                            modelName.value.toString().trim(),
                                            serialInput.value.toString().trim(),
                                            "admin",
                                            nameInput.value.toString().trim()
                                        )
                                    }
                            ))
                        }
                        else -> {
                            val context = fragment.requireContext()
                            AlertErrorDialog.getOrCreate(context, -1).run {
                                showDialog()
                                setTitleText(fragment.getString(R.string.string_error_model_camera))
                                showConfirmButton()
                                setOnPositivePressed { it.dismiss() }
                                setCanceledOnTouchOutside(false)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            Status.ERROR -> {
                // The spinner is hidden before the dialog so the error is not covered by the
                // loading state.
                fragment.setActivityLoading(false)
                val context = fragment.requireContext()
                AlertErrorDialog.getOrCreate(context, -1).run {
                    showDialog()
                    setTitleText(fragment.getString(R.string.error_serial_no))
                    showConfirmButton()
                    setOnPositivePressed { it.dismiss() }
                    setCanceledOnTouchOutside(false)
                }
            }
        }
    }
}
