/*
 * Runs the screen that pairs an air filter. On setup it reads the SSID and password from the
 * fragment arguments and hands them, with an organization id, to AirFilterViewModel. It then
 * starts a spinning icon and tells the view model to send its command. Three observers, each built
 * with this fragment, react to the view model's device-info, device-data and status LiveData.
 * Joining Wi-Fi goes through connectToWifi, whose callback binds the process to the new network
 * and asks for device info. A broadcast receiver, live between onStart and onStop, triggers the
 * same fetch when connectivity returns on the expected SSID. Back press and the toolbar's left
 * button both ask for confirmation before navigating up.
 */
package com.jalrolix.vht.main.ui.addDevice.airFilter

import app.ui.binding3.ScreenBaseBinding
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.airfilter.listener.AddAirFilterBaseFragment
import app.airfilter.listener.AirFilterStateObserver
import app.airfilter.listener.AirFilterViewStateObserver
import app.airfilter.listener.WifiStateObserver
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertErrorDialog
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.utils.NetworkChangeReceiver
import javax.inject.Inject
import com.google.gson.Gson

class AddAirFilterFragment : AddAirFilterBaseFragment<ScreenBaseBinding, BaseViewModel>(), NetworkChangeReceiver.Listener {
    override fun getLayoutId(): Int = R.layout.fragment_add_air_filter

    /**
     * Scoped to this fragment and also returned by createViewModel, so the base class drives this
     * same instance.
     */
    val airFilterViewModel by viewModels<AirFilterViewModel>()

    val shareViewModel by activityViewModels<ShareViewModel>()

    @Inject
    lateinit var rxPreferences: RxPreferences

    /**
     * Holds the plain network name from the arguments. Before any comparison with getCurrentSsid
     * it is wrapped in double quotes.
     */
    var ssid: String? = null
    var password: String? = null
    /**
     * Set only by connectToWifi. networkCallback reads it to bind the process, so it stays null
     * until connectToWifi has run on API 29 or later.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Registered in onStart and unregistered in onStop, so connectivity broadcasts reach
     * onNetworkChanged only while the fragment is started.
     */
    private val networkChangeReceiver = NetworkChangeReceiver()
    /**
     * The callback of the request observeViewModel makes for the current network; onDestroyView
     * releases that request.
     */
    private var currentNetworkCallback: LoggingNetworkCallback? = null

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun setupData() {
        airFilterViewModel.deviceInfoLiveData.observe(viewLifecycleOwner, WifiStateObserver(this))
        airFilterViewModel.deviceDataLiveData.observe(
            viewLifecycleOwner,
            AirFilterViewStateObserver(this)
        )
        airFilterViewModel.infoStatusLiveData.observe(
            viewLifecycleOwner,
            AirFilterStateObserver(this)
        )
    }

    @SuppressLint("WrongConstant")
    override fun observeViewModel() {
        super.observeViewModel()
        // A missing argument leaves the field null; the later quoted comparisons then use the text
        // "null".
        ssid = arguments?.getString("ssid")
        arguments?.getString("bssid")
        password = arguments?.getString("password")
        // ssid, passkey and deviceToken are all set here, before sendCommand further down, so the
        // command sees them.
        airFilterViewModel.apply {
            this@apply.ssid = this@AddAirFilterFragment.ssid
            this@apply.passkey = this@AddAirFilterFragment.password
            var response: OrganizationResponse? = null
            // Any exception from reading the stored organization or from Gson().fromJson is
            // swallowed. That leaves response null and deviceToken unchanged.
            try {
                val userJson = rxPreferences.getOrganizationJson()
                response = Gson().fromJson(
                    userJson,
                    OrganizationResponse::class.java
                )
            } catch (ex: Exception) {
            }
            if (response != null) {
                this@apply.deviceToken = response.id
            }
        }


        // Pivoting at 0.5 relative to the view turns the icon about its own center, one full turn
        // every 1200 ms, repeating without end.
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.apply {
            duration = 1200
            repeatCount = Animation.INFINITE
        }
        binding.ivIcon.startAnimation(rotate)
        showConnectingState()
        airFilterViewModel.sendCommand()

        // The callback is tied to viewLifecycleOwner, so it goes away with the view. While enabled
        // it replaces the default back action with the same confirmation dialog the toolbar uses.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AlertErrorDialog.getOrCreate(requireContext(), -1)
                        .run {
                            showDialog()
                            setTitleRes(R.string.close_pair)
                            showOptionsPanel()

                            setOnNegativePressed {
                                it.dismiss()
                            }

                            setOnPositivePressed {
                                it.dismiss()
                                appNavigation.navigateUp()
                            }
                        }
                }
            }
        )

        // WifiNetworkSpecifier exists only from API 29. The SSID given is getCurrentSsid's result
        // without its quotes; no request is made while no association is complete.
        val currentSsid = getCurrentSsid().removeSurrounding("\"")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && currentSsid.isNotEmpty()) {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.requestNetwork(
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(
                        WifiNetworkSpecifier.Builder()
                            .setSsid(currentSsid)
                            .build()
                    )
                    .build(),
                LoggingNetworkCallback().also { currentNetworkCallback = it }
            )
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            AlertErrorDialog.getOrCreate(requireContext(), -1)
                .run {
                    showDialog()
                    setTitleRes(R.string.close_pair)
                    showOptionsPanel()

                    setOnNegativePressed {
                        it.dismiss()
                    }

                    setOnPositivePressed {
                        it.dismiss()
                        appNavigation.navigateUp()
                    }
                }
        }
    }
    /**
     * Marks the first progress step as active and hides steps 2, 4 and 5; progressBar3 keeps
     * whatever the layout set.
     */
    fun showConnectingState() {
        with(binding) {
            progressBar1.isVisible = true
            tvTitle.setTextColor(Color.BLUE)
            progressBar2.isInvisible = true
            progressBar4.isInvisible = true
            progressBar5.isInvisible = true
        }
    }

    override fun createViewModel(): BaseViewModel {
        return airFilterViewModel
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it shows a single confirm button
     * that only dismisses the dialog.
     */
    fun showMessageDialog(message: String) {

        context?.let {
            AlertErrorDialog.getOrCreate(it, -1)
                .run {
                    showDialog()
                    setTitleText(message)
                    showConfirmButton()
                    setOnPositivePressed {
                        it.dismiss()
                    }
                }
        }
    }

    override fun onStart()
    {
        super.onStart()
        context?.registerReceiver(networkChangeReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        // The listener is set through the class name, so the most recently started fragment
        // receives the callbacks; onStop clears it when it still points here.
        NetworkChangeReceiver.listener = this;
    }

    override fun onStop() {
        super.onStop()

        context?.unregisterReceiver(networkChangeReceiver)
        if (NetworkChangeReceiver.listener === this) {
            NetworkChangeReceiver.listener = null
        }
    }

    /**
     * Requests an unrestricted, trusted Wi-Fi network that need not have internet access and
     * registers networkCallback for it.
     */
    fun connectToWifi() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            var networkSpecifier: WifiNetworkSpecifier? = null
            // A WPA2 specifier is built only when a password exists; otherwise the specifier
            // passed below is null. With a password, ssid!! throws if ssid is null.
            if (password != null) {
                networkSpecifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssid!!)
                    .setWpa2Passphrase(password!!)
                    .build()
            }
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .setNetworkSpecifier(networkSpecifier)
                .build()


            connectivityManager =
                (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)!!
            connectivityManager?.requestNetwork(networkRequest, networkCallback)

            // The pending request stays registered until the device joins the requested network
            if (getCurrentSsid() != "\"${ssid}\"") {
                Log.d("TEST", "Waiting for requested network")
            }
        }
    }

    val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // bindProcessToNetwork routes this process's traffic over the granted network, so the
            // fetch that follows goes through it.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectivityManager?.bindProcessToNetwork(network)
                //check thong tin ket noi thanh cong.
                airFilterViewModel.fetchDeviceInfo()


            }


            override fun onLost(network: Network) {
                super.onLost(network)
            }
        }

    /**
     * Returns the SSID only when the supplicant state is COMPLETED, and an empty string otherwise.
     * Android reports the name in double quotes, so Home comes back as "Home" with quotes; that is
     * why callers wrap ssid before comparing.
     */
    fun getCurrentSsid(): String {
        var ssid: String = ""
        val connManager =
            context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val networkInfo = connManager.connectionInfo

        if (networkInfo.supplicantState == SupplicantState.COMPLETED) {
            ssid = networkInfo.ssid
        }
        return ssid
    }

    /**
     * Only logs availability under the tag TEST; it is the callback for the API 29 request made in
     * observeViewModel.
     */
    class LoggingNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d("TEST","Network available")
        }

        override fun onUnavailable() {
            Log.d("TEST","Network unavailable")
        }
    }

    companion object{
        public const val defaultCode = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectivityManager?.let {
            it.bindProcessToNetwork(null)
            it.unregisterNetworkCallback(networkCallback)
        }
        connectivityManager = null
        currentNetworkCallback?.let {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        currentNetworkCallback = null

    }

    /**
     * Example: ssid is Home and the phone reconnects to Home, so getCurrentSsid returns "Home" in
     * quotes, the strings match, and device info is fetched. On any other network, or when
     * connected is false, nothing happens.
     */
    override fun onNetworkChanged(connected: Boolean) {
        if (connected)
        {
            if (getCurrentSsid() == "\"${ssid}\"") {
                airFilterViewModel.fetchDeviceInfo()
            }
        }
    }
}
