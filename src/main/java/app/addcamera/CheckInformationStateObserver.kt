/*
 * Turns the state of a device lookup by attributes into UI on the check-information screen.
 * LOADING shows the activity spinner and ERROR only hides it. SUCCESS hides it and then chooses a
 * path: if any device already matches, it shows a blocking dialog with the owner's phone suffix;
 * otherwise the add-camera flow continues.
 */
package app.addcamera

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse

class CheckInformationStateObserver(private val fragment: CheckInformationCameraFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                // True only when data is non-null and holds at least one device, so a null
                // response or an empty list takes the continue path.
                val isError = (it.data as GetDeviceByAttributesResponse?)?.devices.isNullOrEmpty().not()
                if (isError) {
                    // Only the first matching device is read; the non-null cast cannot fail here
                    // because the check above already proved data and devices exist.
                    val attributes = (it.data as GetDeviceByAttributesResponse).devices[0].attributes
                    val userPhone = DeviceDataResponse(attributes = attributes).userPhone
                    val context = fragment.requireContext()
                    AlertErrorDialog.getOrCreate(context, -1).run {
                        showDialog()
                        // The camera is already bound: show the last three digits of the owner's phone
                        setTitleText(fragment.getString(R.string.camera_added, userPhone.takeLast(3)))
                        showConfirmButton()
                        setOnPositivePressed(DismissDialogLambda(fragment))
                        // The dialog cannot be dismissed by tapping outside, so the only exit is
                        // the confirm button handled by DismissDialogLambda.
                        setCanceledOnTouchOutside(false)
                    }
                } else {
                    // No device matched, so checkInternetCamera runs in the fragment's lifecycle
                    // scope.
                    fragment.lifecycleScope.launchWhenResumed { fragment.checkInternetCamera() }
                }
            }
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
