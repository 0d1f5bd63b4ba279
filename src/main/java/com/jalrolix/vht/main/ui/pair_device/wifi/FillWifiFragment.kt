/*
 * Collects the Wi-Fi name and password used to pair a device. On every resume it either requests
 * fine location permission (once per screen) or fills the SSID field from the current connection
 * and restores any password stored for that SSID. Clicks on the remember-password checkbox, show-password icon,
 * SSID row and next button go to listener objects that receive this fragment. The view model's
 * password-save state is observed the same way. A receiver for Wi-Fi state and location-provider
 * changes is registered in onResume and unregistered in onPause, so those two calls must stay
 * paired.
 */
package com.jalrolix.vht.main.ui.pair_device.wifi

import android.content.Context
import app.ui.binding3.WifiConfigBinding
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.pair_device.wifi.listeners.FillWifiFragmentBase
import app.pair_device.wifi.listeners.LocationPermissionCallback
import app.pair_device.wifi.listeners.OpenWifiSettingsClickListener
import app.pair_device.wifi.listeners.PairClickListener
import app.pair_device.wifi.listeners.PasswordVisibilityObserver
import app.pair_device.wifi.listeners.SaveWifiClickListener
import app.pair_device.wifi.listeners.TogglePasswordClickListener
import app.pair_device.wifi.listeners.WifiStateReceiver
import com.jalrolix.VTHome.R

class FillWifiFragment : FillWifiFragmentBase<WifiConfigBinding, BaseViewModel>() {
    val wifiViewModel: FillWifiViewModel by viewModels()
    /**
     * The permission result goes to a callback built with this fragment; it is registered during
     * construction because result launchers must be registered before the fragment starts.
     */
    private val permissionLauncher3: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(this)
    )
    private var locationPermissionRequested: Boolean = false
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}
    /**
     * Lazy so that onResume and onPause always use the same receiver instance; unregistering an
     * instance that was never registered makes unregisterReceiver throw IllegalArgumentException.
     */
    private val wifiReceiverLazy: Lazy<WifiStateReceiver> = lazy {
        WifiStateReceiver(
            this
        )
    }
    /**
     * Must be assigned before the toolbar's left button is tapped, or goBack throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainNavigation: ScreenCallbacks
    override fun getLayoutId(): Int {
        return R.layout.fragment_fill_wifi
    }

    override fun setupData() {
        wifiViewModel.passwordSaveState.observe(viewLifecycleOwner, PasswordVisibilityObserver(this))
    }


    override fun createViewModel(): BaseViewModel {
        return wifiViewModel
    }

    override fun initView() {
        binding.toolBar.setOnLeftClickListener {
            // Navigation happens only when isThrottled reports false, so rapid repeated taps do
            // not call goBack several times.
            if (!isThrottled()) {
                mainNavigation.goBack()
            }
        }
        binding.let {
            it.checkboxRememberPassword.setOnClickListener(SaveWifiClickListener(this))
            it.ivShowPassword.setOnClickListener(TogglePasswordClickListener(this))
            it.layoutSSID.setOnClickListener(OpenWifiSettingsClickListener(this))
            it.btnNext.setOnClickListener(PairClickListener(this))
        }
    }


    fun loadCurrentSsid() {
        try {
            val context = requireActivity()
            val wifiManager = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // strip the surrounding quotes from the reported SSID
            val ssid = if (wifiInfo.ssid.startsWith("\"")) {
                if (wifiInfo.ssid.endsWith("\"")) {
                    wifiInfo.ssid
                        .substringAfter("\"")
                        .substringBeforeLast("\"")
                } else {
                    wifiInfo.ssid
                }
            } else {
                wifiInfo.ssid
            }
            binding.edtSSID.setText(ssid, TextView.BufferType.EDITABLE)
        } catch (e: Exception) {
            binding.edtSSID.setText("")
        }
        // The lookup is keyed by whatever the SSID field now holds, and a null result is treated
        // as no saved password.
        val savedPassword = wifiViewModel.rxPreferences.getWifiPassword(binding.edtSSID.text.toString()) ?: ""
        // The checkbox is only ever set here, never cleared, so a blank password leaves its
        // previous state unchanged.
        if (savedPassword.isNotBlank()) {
            binding.checkboxRememberPassword.isChecked = true
        }
        binding.edtPassword.setText(savedPassword, TextView.BufferType.EDITABLE)
    }

    fun getPassword(): String {
        return binding.edtPassword.text.toString()
    }

    fun getSsid(): String = binding.edtSSID.text.toString()

    override fun onResume() {
        super.onResume()
        // Without fine location, the SSID is not read on this resume, and the request result is
        // handled by the launcher's callback.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            if (!locationPermissionRequested) {
                locationPermissionRequested = true
                permissionLauncher3.launch("android.permission.ACCESS_FINE_LOCATION", null)
            }
        } else {
            loadCurrentSsid()
        }
        // The receiver is registered on every resume, whether or not permission is already
        // granted.
        val wifiFilter = IntentFilter()
        wifiFilter.addAction("android.net.wifi.STATE_CHANGE")
        wifiFilter.addAction("android.location.PROVIDERS_CHANGED")
        requireActivity().registerReceiver(wifiReceiverLazy.value, wifiFilter)
    }

    override fun onPause() {
        super.onPause()
        // This undoes the registration made in onResume.
        requireActivity().unregisterReceiver(wifiReceiverLazy.value)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
