/*
 * Joins the phone to a camera's own Wi-Fi hotspot while a spinning status icon shows progress. The
 * SSID is "VIETTEL_" followed by the trimmed name the user typed. A WifiUtils attempt runs
 * with a 25-second timeout. Success hands control to ModelRefreshCoroutine on the lifecycle scope,
 * and failure stops the spinner and shows a dialog whose button goes back. The retry counter lives
 * in this fragment and bounds how often scheduleRetry asks the shared activity-scoped model to
 * pair again. Leaving the foreground stops the connector.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.ConfirmDeviceBinding
import android.content.Context
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import app.common.StateCallbacks
import app.dialog.ui.AppLog
import app.addcamera.CamConnectRetryClickListener
import app.addcamera.CamConnectWifiRoomLoadingFragmentBase
import app.addcamera.ConnectWifiObserver
import app.addcamera.ModelRefreshCoroutine
import app.addcamera.WifiHotspotResultObserver
import app.addcamera.WifiToggleListener
import com.jalrolix.VTHome.R
import com.thanosfisherman.wifiutils.WifiConnectorBuilder
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CamConnectWifiRoomLoadingFragment : CamConnectWifiRoomLoadingFragmentBase<ConfirmDeviceBinding, AddCameraModel>(), CoroutineScope {

    /**
     * Shared with the activity, so the name input and pairing state persist across the add-camera
     * fragments.
     */
    val viewModel: AddCameraModel by activityViewModels()
    lateinit var cameraNavigation: StateCallbacks
    var wifiConnectPending = false
    /** Set once the camera took the Wi-Fi settings and the phone's own Wi-Fi was switched back on. */
    var isConnectWifiPhone = false

    val TAG = CamConnectWifiRoomLoadingFragment::class.java.simpleName
    private var retryCount = DEFAULT_RETRY_COUNT
    var connectJob: Job? = null
    /**
     * Created on first use, which needs an attached context; onPause calls cancelAutoConnect, so it
     * is created there even if no connect ever ran.
     */
    private val wifiConnectCamera: WifiConnectorBuilder.WifiUtilsBuilder by lazy {
        WifiUtils.withContext(requireContext())
    }
    private val layoutId: Int = R.layout.cam_connect_wifi_room_loading

    /**
     * The launches in this class use lifecycleScope on the main thread, not this IO context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun setupData() {
        viewModel.perCheckStatus.observe(viewLifecycleOwner, ConnectWifiObserver(this))
        viewModel.connectionResult.observe(viewLifecycleOwner, WifiHotspotResultObserver(this))
    }

    override fun createViewModel() = viewModel

    override fun observeViewModel() {
        binding.deviceOnCheckBox.setOnCheckedChangeListener(WifiToggleListener(this))

        val rotate = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 1200
        rotate.repeatCount = Animation.INFINITE
        binding.statusIcon.startAnimation(rotate)

        // A name of " CAM1 " yields "VIETTEL_CAM1"; a null name input yields the text "null" after
        // the prefix.
        val wifiCameraNameId = "VIETTEL_" + viewModel.nameInput.value.toString().trim()
        val manager =
            requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Drops the current network first, so the phone is not holding another Wi-Fi while it
        // tries the camera hotspot.
        manager.disconnect()
        // On API 29 and later the hotspot is also registered as a network suggestion that needs
        // user interaction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val suggestion =
                WifiNetworkSuggestion.Builder().setSsid(wifiCameraNameId)
                    .setIsAppInteractionRequired(true).build()
            val list = listOf(suggestion)

            val managerSuggestion =
                requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager

            managerSuggestion.addNetworkSuggestions(list)
        }

        connectToWifi(wifiCameraNameId)
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            cameraNavigation.navigateBack()
        }

        binding.confirmButton.setOnClickListener(CamConnectRetryClickListener(this))
    }

    /**
     * The timeout and the result listener are both set before start() so no outcome is missed.
     */
    fun connectToWifi(id: String) {
        wifiConnectCamera.connectWith(id)
                // Milliseconds, so the attempt fails after 25 seconds.
                .setTimeout(25000L)
                .onConnectionResult(object : ConnectionSuccessListener {
                    override fun success() {
                        AppLog.logWithTag(TAG, "Connect wifi success")
                        // Runs on the main thread, where the model refresh can touch views and
                        // LiveData.
                        lifecycleScope.launch { ModelRefreshCoroutine(this@CamConnectWifiRoomLoadingFragment).refresh() }
                    }

                    override fun failed(errorCode: ConnectionErrorCode) {
                        AppLog.logWithTag(TAG, "Error Connect wifi")
                        val statusIcon = binding.statusIcon;
                        // Stops the infinite rotation so the icon no longer suggests progress.
                        statusIcon.clearAnimation()
                        AlertErrorDialog.getOrCreate(requireContext(), -1)
                            .apply {
                                showDialog()
                                setTitleText(this@CamConnectWifiRoomLoadingFragment.getString(R.string.string_connect_device_hotspot_retry_error))
                                showConfirmButton()
                                setOnPositivePressed {
                                    it.dismiss()
                                    cameraNavigation.navigateBack()
                                }
                            }
                    }
                }).start()
    }

    // Gives up after five attempts, otherwise asks the model to pair again after 3 seconds.
    fun scheduleRetry() {
        connectJob = lifecycleScope.launch {
            // retryCount starts at 0 and rises after each pair, so calls at counts 0 through 4
            // pair again and the sixth call shows the failure dialog.
            if (retryCount >= 5) {
                AlertErrorDialog.getOrCreate(requireContext(), -1)
                    .apply {
                        showDialog()
                        setTitleText(this@CamConnectWifiRoomLoadingFragment.getString(R.string.string_connect_device_hotspot_error))
                        showConfirmButton()
                        setOnPositivePressed {
                            it.dismiss()
                            binding.statusIcon.clearAnimation()
                            cameraNavigation.navigateBack()
                        }
                    }
                return@launch
            }
            delay(3000)
            viewModel.pairCamera()
            // Counted only after the delay and pairCamera finish; if the fragment's lifecycle
            // cancels the job during the delay, the attempt is not counted.
            retryCount++
        }
    }

    override fun onPause() {
        AppLog.logWithTag(TAG, "disableConnectWifi OnPause")
        // Stopped before super.onPause so no connection attempt continues while the fragment is
        // off screen.
        wifiConnectCamera.cancelAutoConnect()
        super.onPause()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Binds the layout to the shared model so its views read model state directly.
        binding.setModel(viewModel)
        wifiConnectPending = false
    }

    override fun getLayoutId() = layoutId

    companion object {
        private const val DEFAULT_RETRY_COUNT = 0
    }
}
