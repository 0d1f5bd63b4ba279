/*
 * Runs the compatible-mode pairing screen by binding the view model's progress and state LiveData
 * to step and connection observers, spinning an icon, and starting pairing based on the pair-mode
 * argument. Mode 0 passes the ssid and password to the view model. Mode 5 builds a Tuya AP-mode
 * activator with an access token, stores it on the view model and starts it, and its listener
 * reports back to the view model. onStart fetches device data again when the phone is on the target
 * Wi-Fi and progress is still at step 2 or below. The toolbar back button goes through the
 * injected ScreenCallbacks unless taps are throttled.
 */
package com.jalrolix.vht.main.ui.pair_device.compatible

import android.content.Context
import app.ui.binding3.StepProgressBinding
import android.net.wifi.WifiManager
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.pairing.compatible.CompatibleActivatorListener
import app.pairing.compatible.CompatibleModeFragmentBase
import app.pairing.compatible.ConnectionStateObserver
import app.pairing.compatible.StepProgressObserver
import app.ui.base.BaseViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompatibleModeFragment: CompatibleModeFragmentBase<StepProgressBinding, BaseViewModel>() {

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    companion object {
        /**
         * Argument key that startRotateAnimation reads to pick the pairing path; a missing key
         * falls back to DEFAULT_PAIR_MODE.
         */
        private const val PAIR_MODE_PREF = "PARAM_PAIR_MODE"

        /**
         * Mode value that selects the Tuya activator path.
         */
        private const val PAIR_MODE_SC = 5

        const val DEFAULT_PAIR_MODE = 0
    }

    private val viewModel by viewModels<CompatibleModeViewModel>()

    var deviceInfo: DeviceInfoResponse? = null

    /**
     * Guards observeViewModel so that the animation and pairing start only once per fragment
     * instance, even if observation is set up again.
     */
    private var initialized = false

    /**
     * Read from the arguments on every access; it is empty when the argument is absent.
     */
    val ssid: String
        get() = requireArguments().getString("ssid", "")

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun setupData() {
        viewModel.progress.observe(viewLifecycleOwner, StepProgressObserver(this))
        viewModel.state.observe(viewLifecycleOwner, ConnectionStateObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        if (!initialized) {
            initialized = true
            startRotateAnimation()
        }

        binding.toolbarAddDevices.setOnLeftClickListener {
            if (!isThrottled()) {
                mainNavigation.onBack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_compatible_mode

    override fun onStart() {
        super.onStart()
        val wifiManager =
            requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // WifiManager reports the SSID wrapped in double quotes, so the quotes are removed before
        // comparing it with the argument.
        if (wifiInfo.ssid.replace("\"", "") == ssid) {
            val info = deviceInfo
            if (info != null) {
                // Fetches again only while progress is at step 2 or earlier; a progress of 3 skips
                // the fetch.
                if (viewModel.progress.value!! <= 2) {
                    viewModel.fetchDeviceData(info)
                }
            }
        }
    }

    fun startRotateAnimation() {
        // Rotate the icon continuously
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 3000
            repeatCount = RotateAnimation.INFINITE
        }

        binding.icLoading.startAnimation(rotateAnimation)

        // Both mode checks read the same argument, so at most one branch runs, and any other mode
        // value starts neither.
        if (requireArguments().getInt(PAIR_MODE_PREF, DEFAULT_PAIR_MODE) == DEFAULT_PAIR_MODE) {
            viewModel.fetchDeviceData(ssid, requireArguments().getString("password", ""))
        }

        if (requireArguments().getInt(PAIR_MODE_PREF, DEFAULT_PAIR_MODE) == PAIR_MODE_SC) {
            val appContext = requireActivity().applicationContext
            val token = requireArguments().getString("accessToken", "")
            val password = requireArguments().getString("password", "")
            // Moves progress to step 1 before the activator starts; postValue delivers the value
            // asynchronously on the main thread.
            viewModel.progress.postValue(1)
            // Start Tuya AP-mode pairing with a 90 second timeout
            val builder = ActivatorBuilder()
                .setSsid(ssid)
                .setContext(appContext)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_AP)
                .setTimeOut(90L)
                .setToken(token)
                .setListener(CompatibleActivatorListener(viewModel))
            // The activator is stored on the view model, and this fragment holds no reference of
            // its own.
            viewModel.activator = TuyaHomeSdk.getActivatorInstance().newActivator(builder)
            viewModel.activator!!.start()
        }
    }

}
