/*
 * Screen in the add-device flow that connects a device over Wi-Fi. It reads the network ssid,
 * bssid and password from the fragment arguments, and hands its own view model to the base class.
 * Taps on the toolbar go back, and taps on the title go to WifiSettingsClickListener. An activity
 * result with the fragment's request code relabels the title and records the return from settings.
 */
package com.jalrolix.vht.main.ui.addDevice.wifiInfo

import app.ui.binding3.ToolbarTextBinding
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.wifi.list.HiltConnectWifiDeviceFragment
import app.wifi.list.WifiSettingsClickListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConnectWifiDeviceFragment : HiltConnectWifiDeviceFragment<ToolbarTextBinding, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    override fun getLayoutId(): Int =
        R.layout.fragment_connect_wifi_device

    /**
     * Scoped to this fragment and returned by createViewModel, whereas shareViewModel is shared
     * with the host activity.
     */
    private val wifiInputViewModel: WifiInputViewModel by viewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()
    var ssid: String? = null
    var bssid: String? = null
    var password: String? = null

    var hasReturnedFromSettings = false
    val requestCode = 1888

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun createViewModel(): BaseViewModel {
        return wifiInputViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A value stays null when the arguments bundle or its key is absent.
        ssid = arguments?.getString("ssid")
        bssid = arguments?.getString("bssid")
        password = arguments?.getString("password")
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.back()
        }
        binding.titleText.setOnClickListener(WifiSettingsClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with any other code only reaches the super call.
        if (requestCode == this.requestCode) {
            binding.titleText.text = getString(com.tuya.sdk.log.R.string.next)
            hasReturnedFromSettings = true
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
