/*
 * Screen shown while the phone sends Wi-Fi credentials to a device. The first observeViewModel
 * call starts a spinning icon and asks SettingWifiViewModel to send the ssid and password
 * arguments. uiState events then store the device IP, show a toast, or open the system Wi-Fi
 * settings. Back in onResume, once the phone is on the configured network, it asks the view model
 * to record that IP for the deviceid argument.
 */
package com.jalrolix.vht.main.ui.pair_device.setting_wifi

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import settingwifi.listeners.SettingWifiFragmentBase
import app.ui.base.BaseViewModel
import app.ui.binding3.GuideStepsBinding
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingWifiFragment : SettingWifiFragmentBase<GuideStepsBinding, BaseViewModel>() {
    companion object {
        /** Read by SettingWifiInjectorCallback, the result callback of activityLauncher. */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    /**
     * Limits sendCredentials to one call per fragment instance, even if observeViewModel runs more
     * than once.
     */
    private var hasStarted = false
    private val viewModel: SettingWifiViewModel by viewModels()

    /**
     * Set only by a DeviceFoundState event, so onResume does nothing until the device has
     * restarted.
     */
    var deviceIp: String? = null

    fun getSsid(): String {
        return requireArguments().getString("ssid", "")
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        if (!hasStarted) {
            hasStarted = true
            sendCredentials()
        }
        binding.toolbar.setOnLeftClickListener {
            if (isThrottled()) {
                return@setOnLeftClickListener
            }
            mainNavigation.navigateBack()
        }
    }

    override fun setupData() {
        viewModel.attemptCount.observe(viewLifecycleOwner) { }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SettingWifiViewModel.UiState.DeviceFoundState -> deviceIp = state.deviceIP
                is SettingWifiViewModel.UiState.ErrorState ->
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                // The view model sets RestartedState and then DeviceFoundState, so deviceIp is
                // already filled in by the time the user returns from the settings screen.
                SettingWifiViewModel.UiState.RestartedState ->
                    activityLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; the result is ignored and the return is handled in
     * onResume.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    fun sendCredentials() {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Spins the icon one full turn every three seconds around its centre, with no end.
        rotateAnimation.duration = 3000 // Duration in milliseconds
        rotateAnimation.repeatCount = Animation.INFINITE
        binding.ivBack.startAnimation(rotateAnimation)
        viewModel.sendWifi(getSsid(), requireArguments().getString("password", ""))
    }

    override fun onResume() {
        super.onResume()
        val wifiManager =
            requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WifiManager reports the SSID wrapped in double quotes, so they are stripped before
        // comparing it with the argument.
        val ssid = wifiManager.connectionInfo.ssid.replace("\"", "")
        // Report the device IP only once the phone is back on the configured Wi-Fi
        if (ssid == getSsid() && deviceIp != null) viewModel.checkIpAddress(
            requireArguments().getString("deviceid", ""), deviceIp!!
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_wifi
    }
}
