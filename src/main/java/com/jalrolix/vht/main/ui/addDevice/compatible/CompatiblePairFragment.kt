/*
 * Runs the screen that pairs a compatible device over Wi-Fi. When the view is set up, it reads the
 * Wi-Fi credentials and an optional existing device from the arguments. It passes them, with an
 * organization id from preferences, to the view model, starts a spinning progress icon and asks
 * the view model to send the Wi-Fi configuration. View model results arrive through five observers
 * that each receive this fragment. While the fragment is started, a connectivity broadcast feeds
 * onNetworkChanged. There, the first connected event seen while isReady is true either updates the
 * existing device's IP or queries the compatible device. The back press and the toolbar's left
 * button both ask for confirmation before pairing is closed.
 */
package com.jalrolix.vht.main.ui.addDevice.compatible

import app.ui.binding3.DeviceInitBaseBinding
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.addDevice.compatible.inject.CompatiblePairFragmentBase
import app.addDevice.compatible.inject.PairErrorObserver
import app.addDevice.compatible.inject.PairMessageObserver
import app.addDevice.compatible.inject.PairSuccessObserver
import app.addDevice.compatible.inject.PairViewStateObserver
import app.addDevice.compatible.inject.WifiConnectObserver
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.preferences.RxPreferences
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.utils.NetworkChangeReceiver
import com.thanosfisherman.wifiutils.WifiUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Becomes the listener of NetworkChangeReceiver in onStart, which is how connectivity changes
 * reach onNetworkChanged.
 */
class CompatiblePairFragment : CompatiblePairFragmentBase<DeviceInitBaseBinding, BaseViewModel>(), NetworkChangeReceiver.Listener {
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    @Inject
    lateinit var rxPreferences: RxPreferences
    /**
     * The ssid and password come from the fragment arguments in observeViewModel and are then
     * copied into the view model.
     */
    var ssid: String? = null
    var password: String? = null
    /**
     * Non-null only when the arguments carry DEVICE_ITEM, and it decides between the update path
     * and the add path in onNetworkChanged.
     */
    var deviceItem: DeviceDataResponse? = null
    var connectivityManager: ConnectivityManager? = null
    /**
     * Must be true before a connected event can start the update or query step in onNetworkChanged.
     */
    var isReady = false
    var isConnected = false
    override fun getLayoutId(): Int = R.layout.fragment_compatible_pair

    val viewModel: CompatiblePairViewModel by viewModels()
    val shareViewModel: ShareViewModel by activityViewModels()
    private val requestCode = 1999

    /**
     * Cleared on the first handled connected event and never set back, so the update or query runs
     * at most once for each fragment instance.
     */
    private var isTestingWifi = true

    /**
     * Each result stream is observed with viewLifecycleOwner, so the observers detach when the
     * view is destroyed.
     */
    override fun setupData() {
        viewModel.deviceInfoResult.observe(viewLifecycleOwner, PairErrorObserver(this))
        viewModel.restartResult.observe(viewLifecycleOwner, WifiConnectObserver(this))
        viewModel.pairResult.observe(viewLifecycleOwner, PairMessageObserver(this))
        viewModel.apiObjectResult.observe(viewLifecycleOwner, PairViewStateObserver(this))
        viewModel.deviceDataResult.observe(viewLifecycleOwner, PairSuccessObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    @SuppressLint("WrongConstant")
    override fun observeViewModel() {
        super.observeViewModel()
        Timber.tag("hihi").e("initView")
        arguments?.let { bundle ->
            ssid = bundle.getString("ssid")
            bundle.getString("bssid")
            password = bundle.getString("password")
            // A DEVICE_ITEM entry means an existing device is being reconfigured. The layout
            // switches from the device info panel to the Wi-Fi setting panel, and onNetworkChanged
            // will later update that device instead of adding one.
            if (bundle.containsKey("DEVICE_ITEM")) {
                deviceItem = bundle.getSerializable("DEVICE_ITEM") as DeviceDataResponse
                if (deviceItem != null) {
                    binding.initConfigLayout.visibility = View.VISIBLE
                    binding.deviceInfoLayout.visibility = View.GONE
                    binding.toolbar.title = getString(R.string.setting_wifi)
                    binding.warningText.text = getString(R.string.device_info_updating)
                }
            }
        }
        // The credentials are stored on the view model before sendWifiConfig is called below.
        viewModel.wifiSsid = ssid
        viewModel.wifiPassword = password
        var organizationResponse: OrganizationResponse? = null
        // The organization JSON is parsed with Gson. Any exception leaves organizationResponse
        // null, and in that case the view model token is left untouched.
        try {
            val orgString = rxPreferences.getOrganizationJson()
            organizationResponse = Gson().fromJson(
                orgString,
                OrganizationResponse::class.java
            )
        } catch (e: Exception) {
        }
        organizationResponse?.let {
            viewModel.token = it.id
        }

        // Initialize rotation animation
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // The icon makes one full turn around its own centre (pivot 0.5 of its width and
            // height) every 1200 ms and repeats without end.
            duration = 1200
            repeatCount = Animation.INFINITE
        }

        binding.progressIcon.startAnimation(rotateAnimation)
        // The first step is shown as active before the configuration is sent, so the spinner is
        // already visible while the request runs.
        showLoadingState()
        viewModel.sendWifiConfig()
        // Bound to viewLifecycleOwner, so the callback is removed with the view. It repeats the
        // confirmation shown by the toolbar's left button in initView.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val context = (requireContext())
                    val dialog = AlertErrorDialog.getOrCreate(context, -1)
                    dialog.showDialog()
                    dialog.setTitleRes(R.string.close_pair)
                    dialog.showOptionsPanel()
                    dialog.setOnNegativePressed {
                        it.dismiss()
                    }
                    // Only the positive choice leaves pairing through appNavigation. The negative
                    // choice just closes the dialog.
                    dialog.setOnPositivePressed {
                        it.dismiss()
                        appNavigation.closePairing()
                    }
                }
            })

        val wifiInfo =
            (context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        // Runs only on API 29 and above, where WifiNetworkSpecifier exists, and only when the
        // supplicant state is COMPLETED, meaning the association has finished: an empty SSID
        // makes the specifier throw.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && wifiInfo.supplicantState == SupplicantState.COMPLETED) {
            // > = 29
            connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Asks for a Wi-Fi-transport network with the internet capability removed.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The current SSID is given without the quotes Android reports it in.
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(wifiInfo.ssid.removeSurrounding("\""))
                .build()
            val request1: NetworkRequest = request
                .setNetworkSpecifier(specifier)
                .build()
            connectivityManager?.requestNetwork(request1, networkCallback)
        }
    }

    /**
     * The left toolbar button opens the same close-pairing confirmation as the back press.
     */
    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
            dialog.showDialog()
            dialog.setTitleRes(R.string.close_pair)
            dialog.showOptionsPanel()
            dialog.setOnNegativePressed {
                it.dismiss()
            }
            dialog.setOnPositivePressed {
                it.dismiss()
                appNavigation.closePairing()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (this.requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager).apply {
            WifiUtils.enableLog(true)
        }
    }

    /**
     * Marks the init step as running. Only initProgress is shown, and the device info, send and
     * route spinners are set to INVISIBLE, so they keep their place in the layout.
     */
    fun showLoadingState() {
        binding.initProgress.visibility = View.VISIBLE
        binding.countdownText.setTextColor(Color.BLUE)

        binding.deviceInfoProgress.visibility = View.INVISIBLE
        binding.sendNetProgress.visibility = View.INVISIBLE
        binding.routeProgress.visibility = View.INVISIBLE
    }

    /**
     * Shows registerProgress and hides the device info, init and route spinners. sendNetProgress
     * is left in whatever state it already had.
     */
    fun showErrorState() {
        binding.registerProgress.visibility = View.VISIBLE
        binding.warningText.setTextColor(Color.BLUE)

        binding.deviceInfoProgress.visibility = View.INVISIBLE
        binding.initProgress.visibility = View.INVISIBLE
        binding.routeProgress.visibility = View.INVISIBLE
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it shows a dialog with a single
     * confirm button and the message as its title.
     */
    fun showErrorDialog(message: String) {
        context?.let { ctx ->
            val dialog = AlertErrorDialog.getOrCreate(ctx, -1)
            dialog.showDialog()
            dialog.setTitleText(message)
            dialog.showConfirmButton()
            dialog.setOnPositivePressed {
                it.dismiss()
            }
        }
    }

    /**
     * Example: connected, isReady and isTestingWifi are all true. isTestingWifi becomes false, and
     * then updateDeviceIp runs if deviceItem is set, or queryCompatible runs with the latest
     * deviceInfoResult data. That data is null if no result has arrived yet. Every later event
     * fails the check.
     */
    override fun onNetworkChanged(connected: Boolean) {
        if (connected && isReady && isTestingWifi) {
            isTestingWifi = false
            if (deviceItem != null) {
                Timber.tag("hihi").e("updateDevice")
                deviceItem?.let { viewModel.updateDeviceIp(it) }
            } else {
                Timber.tag("hihi").e("addDevice")
                viewModel.queryCompatible(viewModel.deviceInfoResult.value?.data)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so events arrive only while the
        // fragment is started. The listener is a single slot held on NetworkChangeReceiver itself,
        // so the fragment assigned last receives the events.
        context?.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        NetworkChangeReceiver.listener = this
    }

    /**
     * Created once with the fragment, so the same instance is both registered and unregistered.
     */
    private val networkReceiver = NetworkChangeReceiver()

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(networkReceiver)
    }

    /**
     * When a requested network becomes available, process traffic is bound to it through
     * connectivityManager, until it is lost.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            connectivityManager?.bindProcessToNetwork(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            connectivityManager?.bindProcessToNetwork(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectivityManager?.let {
            it.bindProcessToNetwork(null)
            it.unregisterNetworkCallback(networkCallback)
        }
        connectivityManager = null
    }
}
