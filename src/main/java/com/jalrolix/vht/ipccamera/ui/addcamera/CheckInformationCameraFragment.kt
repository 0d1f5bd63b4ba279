/*
 * Shows the details of a camera about to be added and looks the device up by its serial. When
 * observeViewModel runs, it may first fill the activity-scoped AddCameraModel from an IpCameraQr
 * passed in the arguments. It then turns on loading. setupData observes deviceByAttributesResult
 * with CheckInformationStateObserver and then calls getDeviceByAttributes with the serial. The
 * next button is handled by LocationPermissionClickListener.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.ScanSerialBaseBinding
import androidx.fragment.app.activityViewModels
import app.ui.navigation.CameraNavigation
import app.addcamera.CheckInformationCameraFragmentBase
import app.addcamera.CheckInformationStateObserver
import app.addcamera.LocationPermissionClickListener
import app.dialog.ui.AppLog
import app.dialog.ui.IpCameraQr
import app.network.NetworkStateHolder as StateHolder
import app.permission.PermissionRequester
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CheckInformationCameraFragment :
        CheckInformationCameraFragmentBase<ScanSerialBaseBinding, AddCameraModel>() {

    @Inject
    lateinit var cameraNavigation: CameraNavigation
    @Inject
    lateinit var stateHolder: StateHolder
    /**
     * Copies of nameInput and serialInput taken each time observeViewModel runs. They do not
     * follow later changes to those values.
     */
    var deviceSerial = ""
    var deviceCode  = ""
    override fun getLayoutId(): Int = R.layout.fragment_check_infor_camera_ipc
    val TAG = CheckInformationCameraFragment::class.java.simpleName

    /**
     * Built on first access, so one PermissionRequester is created per fragment instance, tied to
     * this fragment.
     */
    val cameraDelegate: Lazy<PermissionRequester> = lazy {
        PermissionRequester(
                this
        )
    }
    var state: Int = 1
    /**
     * Scoped to the activity, so values written here are seen by other fragments of the same
     * activity that use activityViewModels.
     */
    val viewModel by activityViewModels<AddCameraModel>()
    override fun createViewModel() = viewModel
    override fun initView() {
        binding.toolbar.setOnLeftClickListener { cameraNavigation.navigateBack() }

        binding.nextButton.setOnClickListener(
                LocationPermissionClickListener(
                        this
                )
        )

    }

    override fun setupData() {
        viewModel.deviceByAttributesResult.observe(
                viewLifecycleOwner,
                CheckInformationStateObserver(
                        this
                )
        )
        // Asked once the result is observed: deviceByAttributesResult is a LiveEvent, which drops a
        // result set before its observer.
        viewModel.getDeviceByAttributes(
                deviceSerial
        )
        // A null or empty name falls back to an empty string, so the label shows its template with
        // a blank serial.
        viewModel.nameInput.observe(viewLifecycleOwner, { text ->
            var intro = ""
            if (!text.isNullOrEmpty()) {
                intro = text
            }
            binding.serialInfo.text = getString(R.string.info_serial_camera, intro)

        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let {
            if (it.containsKey("IP_CAMERA_QR")) {
                val ipCameraQR = it.getParcelable<IpCameraQr?>("IP_CAMERA_QR")
                AppLog.logWithTag(TAG, "initFragmentResultListener: $ipCameraQR")
                // Mapped as written: serial goes into nameInput and pwd into
                // serialInput. The lookup below therefore uses the QR serial number.
                ipCameraQR?.let {
                    viewModel.nameInput.value = it.serial
                    viewModel.vendorName.value = it.mnftr
                    viewModel.serialInput.value = it.pwd
                    viewModel.modelName.value = it.model
                }
            }
        }
        // Loading is switched on here and is not switched off anywhere in this method.
        setActivityLoading(true)
        deviceSerial = viewModel.nameInput.value.toString()
        deviceCode = viewModel.serialInput.value.toString()
        if (deviceSerial.isNotEmpty()) {
            binding.serialInfo.text = getString(R.string.info_serial_camera, deviceSerial)
        }
        Timber.d(
                "TAG data$deviceSerial - code $deviceCode"
        )
    }
}
