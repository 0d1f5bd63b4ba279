/*
 * Joins the phone to the camera's own Wi-Fi access point, whose name is "VIETTEL_" followed by the
 * trimmed camera name from the shared AddCameraModel. The titles show that expected name. Each
 * time the screen resumes, the code checks whether the phone is already on that network and
 * records the answer in loadingFlag. It then disconnects the current Wi-Fi and starts a WifiUtils
 * connection, whose result comes back through a callback that wraps this fragment. The button and
 * description tap handlers are delegated to listeners that receive the fragment.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.AddCameraHeaderBinding
import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import app.addcamera.AppConnectWifiCameraFragmentBase
import app.addcamera.ConnectWifiCallback
import app.addcamera.ConnectWifiCallbackWithTag
import app.addcamera.ConnectWifiClickListener
import app.addcamera.PickWifiClickListener
import app.common.StateCallbacks
import app.dialog.ui.AppLog
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.thanosfisherman.wifiutils.WifiConnectorBuilder
import com.thanosfisherman.wifiutils.WifiUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppConnectWifiCameraFragment : AppConnectWifiCameraFragmentBase<AddCameraHeaderBinding, BaseViewModel>() {

    companion object {
        const val UNSET_INT = 0
    }

    @Inject
    lateinit var cameraNavigation: StateCallbacks

    /**
     * Shared with other fragments of the same activity, so this screen reads the name entered
     * earlier in the add-camera flow.
     */
    private val addCameraModel: AddCameraModel by activityViewModels()

    override fun createViewModel(): BaseViewModel = addCameraModel

    override fun observeViewModel() {
        // The name is trimmed before use, so " Cam1 " gives VIETTEL_Cam1. Html.fromHtml renders
        // any markup in the string resource.
        binding.titleText.text =
            Html.fromHtml(
                getString(
                    R.string.string_description_connect_wifi_meari_1,
                    StringBuilder("VIETTEL_").append(addCameraModel.nameInput.value.toString().trim())
                        .toString()
                )
            )

        binding.subtitleText.text =
            Html.fromHtml(
                getString(
                    R.string.string_description_connect_wifi_meari_2,
                    StringBuilder("VIETTEL_").append(addCameraModel.nameInput.value.toString().trim())
                        .toString()
                )
            )
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { cameraNavigation.back() }

        binding.button.setOnClickListener(ConnectWifiClickListener(this))

        binding.descriptionText.setOnClickListener(PickWifiClickListener(this))
    }

    /**
     * Runs on every resume, including a return from the system Wi-Fi settings, so the check, the
     * disconnect and the connect attempt all repeat each time.
     */
    override fun onResume() {
        super.onResume()
        val wifiManager = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo = wifiManager.connectionInfo
        // COMPLETED means the supplicant has finished associating and authenticating, so the SSID
        // here is the network in use.
        if (info.supplicantState == SupplicantState.COMPLETED) {
            AppLog.logWithTag("Huy", "Connected Wifi " + info.ssid)
            // The reported SSID is wrapped in quotes
            val ssid = info.ssid.drop(1).dropLast(1)
            // For example, a reported SSID of "VIETTEL_Cam1" with quotes becomes VIETTEL_Cam1,
            // which gives true when the typed name is Cam1.
            addCameraModel.loadingFlag.value = ssid == "VIETTEL_${addCameraModel.nameInput.value.toString().trim()}"
        }

        val ssid = "VIETTEL_${addCameraModel.nameInput.value.toString().trim()}"

        val wifiManagerD = requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The current network is dropped first, so the phone is not left on it while it joins the
        // camera.
        wifiManagerD.disconnect()
        val appState: WifiConnectorBuilder
        // On Android Q and later, the camera network is also registered as a suggestion that needs
        // app interaction, and the tagged callback is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val suggestion = WifiNetworkSuggestion.Builder()
                .setSsid(ssid)
                .setIsAppInteractionRequired(true)
                .build()

            val suggestionsList = listOf(suggestion)

            val wifiManagerS =
                requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManagerS.addNetworkSuggestions(suggestionsList)

            appState =
                WifiUtils.withContext(requireContext())
                    // An empty password means the camera's access point is joined as an open
                    // network.
                    .connectWith(ssid, "")
                    .onConnectionResult(ConnectWifiCallbackWithTag(this@AppConnectWifiCameraFragment, ssid))
        } else {
            appState =
                WifiUtils.withContext(requireContext())
                    .connectWith(ssid, "")
                    .onConnectionResult(ConnectWifiCallback(this@AppConnectWifiCameraFragment, ssid))
        }
        // Starts joining the network. The outcome arrives only through the callback set above, not
        // as a return value.
        appState.start()
    }

    override fun getLayoutId(): Int = R.layout.connect_wifi_camera_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = addCameraModel
    }
}
