/*
 * Probes a camera's serial with the EZOpenSDK, then switches to the main dispatcher to act on the
 * outcome. A non-null probe result leads to building the add-camera request from the fragment's
 * serial, validation code, stored organization and user name. A null result shows a no-info error.
 * A thrown BaseException becomes a UI reaction chosen by its error code. Each outcome is a private
 * class launched in its own main-thread scope.
 */
package app.camera.addcamera.info

import app.ui.binding.ScanSuccessBinding
import com.google.gson.Gson
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import com.jalrolix.vht.device.model.camera.AddCameraRequest
import com.jalrolix.vht.device.model.camera.InfoCamera
import com.jalrolix.vht.device.model.camera.MetaDataInfoCameraRequest
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.VTHome.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCameraCoroutine(
    private val camera: InfoCamera,
    private val fragment: CheckInformationCameraFragment
) {
    suspend fun run() {
        try {
            // The probe runs on the thread that calls run, which is IO when started from
            // InfoCameraStateObserver. The ?: branch handles a null result, and exceptions go to
            // the catch.
            EZOpenSDK.getInstance().probeDeviceInfo(camera.serialNo)?.let {
                CoroutineScope(Dispatchers.Main).launch { AddCameraWithOrgCoroutine(fragment).run() }
            } ?: CoroutineScope(Dispatchers.Main).launch { NoDeviceInfoCoroutine(fragment).run() }
        } catch (e: BaseException) {
            CoroutineScope(Dispatchers.Main).launch { AddCameraErrorCoroutine(fragment, e).run() }
        }
    }

    private class AddCameraWithOrgCoroutine(
        private val fragment: CheckInformationCameraFragment
    ) {
        suspend fun run() {
            fragment.setActivityLoading(false)

            val request = AddCameraRequest(
                fragment.mCameraSerial,
                fragment.mCameraVerifyCode,
                "camVTT"
            )
            // Any failure reading or parsing the stored organization JSON yields null. The request
            // then carries an empty organization id instead of failing.
            val organization = try {
                val json = fragment.rxPreferences.getOrganization()
                Gson().fromJson(json, OrganizationResponse::class.java)
            } catch (e: Exception) {
                null
            }

            // Without a stored camera token the method returns quietly. Loading is already hidden,
            // but addCamera is never called.
            val userName = fragment.rxPreferences.getCameraToken() ?: return
            fragment.addCameraViewModel.addCamera(
                MetaDataInfoCameraRequest(
                    if (organization == null) "" else organization.id,
                    "camera VTT",
                    userName,
                    request
                )
            )
        }
    }

    private class NoDeviceInfoCoroutine(
        private val fragment: CheckInformationCameraFragment
    ) {
        suspend fun run() {
            val errVal = fragment.getString(R.string.no_info_device)
            fragment.showAddCameraError(errVal, false)
        }
    }

    private class AddCameraErrorCoroutine(
        private val fragment: CheckInformationCameraFragment,
        private val error: BaseException
    ) {
        suspend fun run() {
            when (error.errorCode) {
                // These three codes only restore the next button to full opacity and enable it. No
                // dialog is shown.
                102003,
                120002,
                120023 -> {
                    val binding = fragment.binding!! as ScanSuccessBinding
                    binding.btnNext.setAlpha(1.0f)
                    binding.btnNext.setEnabled(true)
                }
                120020 -> {
                    val errVal = fragment.getString(R.string.device_added_by_current)
                    fragment.showAddCameraError(errVal, true)
                }
                120022 -> {
                    val errVal = fragment.getString(R.string.device_added_by_other_account)
                    fragment.showAddCameraError(errVal, true)
                }
                120024 -> {
                    val errVal = fragment.getString(R.string.device_offline_by_other_account)
                    fragment.showAddCameraError(errVal, true)
                }
                120029 -> {
                    val errVal = fragment.getString(R.string.device_offline_by_current_account)
                    fragment.showAddCameraError(errVal, true)
                }
                else -> {
                    // Unlisted codes are appended to the generic message: code 999 gives the
                    // error_add_camera text followed by 999. It is shown with false, while the
                    // specific cases above pass true.
                    val errVal =
                        fragment.getString(R.string.error_add_camera) + error.errorCode.toString()
                    fragment.showAddCameraError(errVal, false)
                }
            }
        }
    }
}
