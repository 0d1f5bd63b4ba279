/*
 * Runs a camera's access-point Wi-Fi setup through the EZ global SDK and then registers the camera
 * with the platform. When the view model is first observed, the fragment starts a spinner, turns
 * on activity loading, reads the serial, verify code, SSID and password from its arguments, and
 * starts the SDK's AP configuration with apConfigCallback. The callback calls addCameraToPlatform,
 * which reads the fragment's stored fields and preferences and passes a request to
 * AddCameraViewModel. Leaving the view stops the SDK configuration.
 */
package com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi

import app.ui.binding.ToolbarImageBaseBinding
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.devicesetup.DeviceDataObserver
import app.devicesetup.HiltSetupWifiCameraFragment
import app.ui.base.BaseViewModel
import ui.callback.StateCallback
import app.ui.preferences.RxPreferences
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum
import com.google.gson.Gson
import com.videogo.openapi.EZGlobalSDK
import com.videogo.wificonfig.APWifiConfig
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.AddCameraRequest
import com.jalrolix.vht.device.model.camera.MetaDataInfoCameraRequest
import com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SetupWifiCameraFragment : HiltSetupWifiCameraFragment<ToolbarImageBaseBinding, BaseViewModel>() {

    @Inject
    lateinit var rxPreferences: RxPreferences

    @Inject
    lateinit var deviceNavigation: StateCallback

    /**
     * These four fields start as empty strings and are filled only from the fragment arguments.
     * The SDK call and addCameraToPlatform both read them later.
     */
    private var cameraSerial = ""

    private var verifyCode = ""

    private var ssid = ""

    private var password = ""

    private var cameraAddRequested = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): BaseViewModel {
        return addCameraViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Timber.d("TAG initView")
        // The pivot is the view's own centre (0.5 of its width and height), so the icon spins in
        // place. It makes one full turn every 1200 ms and repeats until the animation is cleared.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1200
        rotate.repeatCount = Animation.INFINITE
        binding.ivBack.startAnimation(rotate)
        addCameraViewModel.deviceDataLiveData.observe(
            viewLifecycleOwner, DeviceDataObserver(this)
        )
        setActivityLoading(true)
        // With no arguments bundle, none of the fields are set and the SDK configuration is never
        // started.
        arguments?.let {
            // Each key is optional. A missing key or a null value leaves that field as an empty
            // string.
            if (it.containsKey("CAMERA_SERIAL")) {
                this.cameraSerial = it.getString("CAMERA_SERIAL") ?: ""
            }
            if (it.containsKey("CAMERA_VERIFY_CODE")) {
                this.verifyCode = it.getString("CAMERA_VERIFY_CODE") ?: ""
            }
            if (it.containsKey("ssid")) {
                this.ssid = it.getString("ssid") ?: ""
            }
            if (it.containsKey("password")) {
                this.password = it.getString("password") ?: ""
            }
            Timber.d("TAG data $cameraSerial - code ***")
            cameraAddRequested = false
            // Connects to the camera's own access point and hands it the home Wi-Fi credentials
            EZGlobalSDK.getInstance().startAPConfigWifiWithSsid(
                ssid,
                password,
                cameraSerial, verifyCode,
                "ACME_${cameraSerial}", "ACME_${verifyCode}",
                true,
                apConfigCallback
            )
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateBack()
        }
    }

    private val apConfigCallback = object : APWifiConfig.APConfigCallback {
        override fun onInfo(code: Int, message: String) {
            // Only the CONNECTED_TO_PLATFORM info code triggers registration. Every other code
            // only reaches the t0 call below.
            if (code == EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code && !cameraAddRequested) {
                cameraAddRequested = true
                addCameraToPlatform(this@SetupWifiCameraFragment)
            }
            Timber.d("TAG onInfo code $code - $message")
        }

        override fun onSuccess() {
            // AP configuration is stopped before the camera is registered.
            EZGlobalSDK.getInstance().stopAPConfigWifiWithSsid()
            if (!cameraAddRequested) {
                cameraAddRequested = true
                addCameraToPlatform(this@SetupWifiCameraFragment)
            }
            Timber.d("TAG onSuccess")
        }

        override fun OnError(code: Int) {
            Timber.d("TAG onInfo code $code")
        }

    }


    override fun onDestroyView() {
        // The SDK Wi-Fi configuration is stopped before the superclass tears down the view.
        EZGlobalSDK.getInstance().stopAPConfigWifiWithSsid()
        super.onDestroyView()
    }

    companion object {

        const val initialCode = 0

        // Registers the configured camera under the organization stored in preferences
        fun addCameraToPlatform(fragment: SetupWifiCameraFragment) {
            var organizationResponse: OrganizationResponse? = null
            // A missing or malformed organization JSON throws, and the exception is swallowed.
            // organizationResponse then stays null, and the request below falls back to an empty
            // organization id.
            try {
                val data = fragment.rxPreferences.getOrganizationJson()
                organizationResponse =
                    Gson().fromJson(data, OrganizationResponse::class.java)
            } catch (_: Exception) {
            }
            val addCameraRequest = AddCameraRequest(
                fragment.cameraSerial,
                fragment.verifyCode,
                "camVTT"
            )
            val camDemoUrl = fragment.rxPreferences.getCamDemoUrl()
            // If preferences hold no cam demo URL, no request is built and addCamera is never
            // called.
            if (camDemoUrl != null) {
                val cameraRequest = MetaDataInfoCameraRequest(
                    organizationResponse?.id ?: "",
                    "camera VTT",
                    camDemoUrl,
                    addCameraRequest
                )
                fragment.addCameraViewModel.addCamera(cameraRequest)
            }
        }
    }

    private val layoutId = R.layout.fragment_set_up_wifi

    val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * The fragment scopes this view model. createViewModel returns it, and the companion reaches
     * it through the passed fragment reference.
     */
    private val addCameraViewModel: AddCameraViewModel by viewModels()

}
