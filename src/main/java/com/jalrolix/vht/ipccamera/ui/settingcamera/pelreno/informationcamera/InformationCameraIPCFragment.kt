/*
 * Shows a camera's device information. observeViewModel takes the toolbar title from the
 * navigation arguments, or from a name handed back by the edit-name screen, and then starts
 * LoadInformationCoroutine with this fragment under lifecycleScope. updateInfoViews in the
 * companion writes six fields of a DeviceInfoResponse into the bound text views. Back navigation
 * goes through cameraNavigation, and the extra button uses DevelopingFeatureClickListener.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera

import app.camera.binding.CameraInfoBaseBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.ui.navigation.CameraNavigation
import app.device.request.DeviceInfoResponse
import app.camera.wifiinfo.BaseInformationCameraFragment
import app.camera.wifiinfo.DevelopingFeatureClickListener
import app.camera.wifiinfo.LoadInformationCoroutine
import com.jalrolix.VTHome.R

class InformationCameraIPCFragment : BaseInformationCameraFragment<CameraInfoBaseBinding, BaseViewModel>() {

    /**
     * This must be assigned before the toolbar back button is pressed, because the click handler
     * reads it and an unset lateinit throws.
     */
    lateinit var cameraNavigation: CameraNavigation

    val logTag = InformationCameraIPCFragment::class.simpleName.toString()

    override fun getLayoutId() = R.layout.fragment_information_cam_ipc

    val viewModel: InformationCameraIPCViewModel by viewModels()

    var deviceSerial: String = ""
    private var cameraName: String = ""
    override fun createViewModel(): BaseViewModel = viewModel

    fun setupView() {

    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { cameraNavigation.popBackStack() }
        binding.button.setOnClickListener(DevelopingFeatureClickListener(this))
    }

    override fun observeViewModel() {
        arguments?.also { bundle ->
            if (bundle.containsKey("id")) {
                val id = bundle.getString("id")
            }
            if(bundle.containsKey("PARAM_DEVICE_SERIAL")) {
                // orEmpty keeps the field non-null: if the key holds a null value, the serial
                // stays empty instead of failing.
                deviceSerial = bundle.getString("PARAM_DEVICE_SERIAL").orEmpty()
            }
            if (bundle.containsKey("name")) {
                cameraName = bundle.getString("name").orEmpty()
            }
        }
        // Name returned by the edit-name screen, if any
        val editedName = findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("EVENT_SETTING_CAMERA_SETTING_EDIT_NAME_SUCCESS")
        // The current value is read once here and not observed. An empty or missing name keeps the
        // argument name, so an argument name of Cam 1 with nothing returned gives the title Cam 1.
        editedName?.value?.let { name ->
            if (name.isNotEmpty()) {
                cameraName = name
            }
        }
        binding.toolbar.setStringTitle(cameraName)
        lifecycleScope.launchWhenCreated { LoadInformationCoroutine() }
    }

    /** Fills the information rows from the camera's reply; a null reply leaves them as they are. */
    fun updateInfoViews(info: DeviceInfoResponse?) {
        info?.let { updateInfoViews(this, it) }
    }

    companion object {
        const val initialValue = 0
        /**
         * This writes to the binding, so it must run only while the fragment's view exists.
         */
        fun updateInfoViews(
            fragment: InformationCameraIPCFragment,
            info: DeviceInfoResponse
        ) {
            fragment.binding.tvFourth.text = info.manufacturer.toString()
            fragment.binding.tvSecond.text = info.model.toString()
            fragment.binding.tvSixth.text = info.serial.toString()
            fragment.binding.tvWarning.text = info.verifyCode.toString()
            fragment.binding.tvFirst.text = info.macAddr.toString()
            fragment.binding.tvFifth.text = info.firmwareVersion.toString()
        }
    }

}
