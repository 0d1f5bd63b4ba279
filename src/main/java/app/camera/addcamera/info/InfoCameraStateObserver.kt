/*
 * Reacts to the device search for the entered serial. Loading shows the spinner and error hides
 * it. On success with no match, the serial is checked locally and then AddCameraCoroutine starts
 * on the IO dispatcher. On success with a match, a dialog names the owning phone's last digits and
 * goes back once it is confirmed.
 */
package app.camera.addcamera.info

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.dialog.AlertErrorDialog
import com.videogo.exception.BaseException
import com.videogo.util.LocalValidate
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.InfoCamera
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class InfoCameraStateObserver(
    private val fragment: CheckInformationCameraFragment
) : Observer<Resource<GetDeviceByAttributesResponse>> {
    override fun onChanged(baseState: Resource<GetDeviceByAttributesResponse>) {
        // Status order: loading, success, error
        when (baseState.status.ordinal) {
            0 -> fragment.setActivityLoading(true)
            1 -> {
                fragment.setActivityLoading(false)
                // isNullOrEmpty treats a missing data body the same as an empty device list, so
                // both lead to the add path.
                if (baseState.data?.devices.isNullOrEmpty()) {
                    val information = InfoCamera(
                        fragment.mCameraSerial,
                        fragment.mCameraVerifyCode
                    )
                    Timber.d("TAG handleInfoCamera")
                    val localCheck = LocalValidate()
                    try {
                        // A serial that fails the local check throws BaseException. The handler
                        // shows the error dialog and returns before AddCameraCoroutine is
                        // launched.
                        localCheck.localValidatSerialNo(information.serialNo)
                    } catch (ex: BaseException) {
                        val errMsg = fragment.getString(R.string.error_serial_no)
                        fragment.showAddCameraError(errMsg, false)
                        Timber.d("TAG searchCameraBySN-> local validate serial no fail, errCode:%s", ex.errorCode)
                        return
                    }
                    CoroutineScope(Dispatchers.IO).launch { AddCameraCoroutine(information, fragment).run() }
                } else {
                    // The camera is already registered: tell which phone number owns it
                    val attributes = baseState.data!!.devices[0].attributes
                    // Only the first matching device is read. Its attributes are wrapped in a
                    // DeviceDataResponse just to read userPhone.
                    val userPhone = DeviceDataResponse(attributes = attributes).userPhone
                    // The dialog binds its views when first shown, so it is shown before they are set.
                    val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).showDialog()
                    // takeLast(3) turns a phone ending in 0123 into 123. A value shorter than
                    // three characters is shown whole.
                    dialog.setTitleText(fragment.getString(R.string.camera_added, userPhone.takeLast(3)))
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed(InfoCameraDialogDismissListener(fragment))
                    dialog.setCanceledOnTouchOutside(false)
                }
            }
            2 -> fragment.setActivityLoading(false)
        }
    }
}
