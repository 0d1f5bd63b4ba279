/*
 * Hosts the navigation graph and sends incoming intents to device-detail or event screens. It also
 * reacts to network, authorization and permission results. handleIntent runs from onCreate with
 * openFromNotification true and from onNewIntent with false. It finds a device by id, first in the
 * local Realm store and then in shareViewModel, and dispatches on its deviceType to a navigation
 * callback. onResume collects NetworkStateHolder events, shows dialogs and toggles offline mode,
 * then posts Loading, which no branch handles. shareViewModel stays registered on EventBus from
 * onCreate to onDestroy, and the activity itself from onStart to onStop.
 */
package com.jalrolix.vht.smarthome.dev.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment
import com.jalrolix.vht.main.model.database.DeviceDatabase
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.SearchEventItem
import com.jalrolix.vht.main.model.localMode.ConnectInternetResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.ConnectWifiDeviceFragment
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment
import app.di.activity.BaseActivity
import app.di.activity.CameraSetupObserver
import app.di.activity.NavigationLogger
import app.di.activity.SceneTabObserver
import app.di.activity.ConnectionObserver
import app.di.activity.NetworkStateCallback
import app.pairing.AutoLoginListener
import com.tuya.smart.home.sdk.TuyaHomeSdk
import app.ui.base.BaseViewModel
import home.databinding.FragmentContainerBinding
import app.ui.base.Cancellable
import app.ui.dialog.AlertErrorDialog
import app.ui.dialog.LoadingDialog
import app.fragment.callback.FragmentCallbacks
import app.navigation.ScreenCallbacks
import app.network.NetworkResult
import app.network.NetworkStateHolder
import app.ui.preferences.RxPreferences
import app.device.request.StreamSessionManager
import app.user.database.UserCameraRepository
import app.dialog.ui.AppLog
import app.ui.device.LocaleUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : BaseActivity<FragmentContainerBinding, BaseViewModel>() {
    /**
     * Tag passed to AppLog when the expired-authorization event is logged.
     */
    private val tag = MainActivity::class.simpleName.toString()

    @Inject
    lateinit var appNavigation: FragmentCallbacks

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Refers to the StreamSessionManager object itself, not a new instance;
     * onMessageEventAuthorization hands it rxPreferences.
     */
    private val sessionManager = StreamSessionManager

    @Inject
    lateinit var networkEvent: NetworkStateHolder

    /**
     * Lazy, so one instance is created on first use in onCreate, and onDestroy unregisters that
     * same object, which ConnectivityManager requires.
     */
    private val networkCallback by lazy {
        NetworkStateCallback(this)
    }

    @Inject
    lateinit var rxPreferences: RxPreferences

    private var networkStateJob: Job? = null

    val mainViewModel: MainViewModel by viewModels()

    val shareViewModel: ShareViewModel by viewModels()

    private val appDataViewModel: AppDataViewModel by viewModels()

    /**
     * Only permission results carrying this code update saveStatusLiveData; results for any other
     * code go straight to super.
     */
    private val permissionRequestCode = 99

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun createViewModel(): BaseViewModel {
        return mainViewModel
    }

    /**
     * With a "message" extra, the value is treated as a device id and looked up, and nothing
     * happens if no device matches. Without it, only the ACTION_CAMERA action carrying a "bundle"
     * extra is handled, and it opens the event detail screen.
     */
    private fun handleIntent(intent: Intent, openFromNotification: Boolean) {
        if (intent.hasExtra("message")) {
            val id = intent.getStringExtra("message").toString()
            // The first child of the nav host is taken as the visible screen; most branches below
            // return early when the target screen is already showing.
            val currentFragment =
                navHostFragment.childFragmentManager.fragments[0]
            // Realm is only read when the repository instance exists; otherwise listDevice is null
            // and the lookup falls through to shareViewModel.deviceList.
            val listDevice = if (UserCameraRepository.instance != null) {
                arrayListOf<DeviceDataResponse>().apply {
                    UserCameraRepository.realm?.let {
                        it.where(DeviceDatabase::class.java).findAll().forEach {
                            // Each stored row keeps the device as JSON, parsed with a new Gson per
                            // row; the separately stored status column then overwrites the parsed
                            // status.
                            val data = Gson().fromJson(it.content, DeviceDataResponse::class.java)
                            data.status = it.status
                            add(data)
                        }
                    }
                }
            } else {
                null
            }
            // The first device with a matching id wins, so any later duplicates in the list are
            // ignored.
            var deviceData = listDevice?.firstOrNull { it.id == id }
            if (deviceData == null) {
                deviceData = shareViewModel.deviceList.firstOrNull { it.id == id }
            }
            if (deviceData != null) {
                val bundle = Bundle()
                mainViewModel.deviceData = deviceData
                val type = deviceData.deviceType
                bundle.putSerializable("DEVICE_ITEM", deviceData)
                // Every destination gets the serialized device under DEVICE_ITEM plus this flag,
                // which is true from onCreate and false from onNewIntent.
                bundle.putBoolean("PARAM_OPEN_FROM_NOTIFICATION", openFromNotification)
                when (type) {
                    "camIpc" -> {
                        // IPC cameras also receive serial, id, name and model as separate strings
                        // alongside the serialized device.
                        val serial = deviceData.deviceSerial()
                        val modelCamera = deviceData.modelCamera
                        bundle.putString("PARAM_DEVICE_SERIAL", serial)
                        bundle.putString("id", deviceData.id)
                        bundle.putString("name", deviceData.name)
                        bundle.putString("PARAM_MODEL_CAMERA", modelCamera)
                        mainNavigation.openIpcCamera(bundle)
                    }
                    "cam" -> {
                        // getData is skipped only when LiveViewFragment is showing and the id is
                        // blank. In every case a CameraSetupObserver is attached to
                        // camerasLiveData to act on the camera list with this type and bundle.
                        if (!(currentFragment is LiveViewFragment && id.isBlank())) {
                            mainViewModel.getData()
                        }
                        mainViewModel.camerasLiveData.observe(this, CameraSetupObserver(this, type, bundle, deviceData))
                    }
                    "camVTT" -> {
                        if (!(currentFragment is LiveViewFragment && id.isBlank())) {
                            mainViewModel.getData()
                        }
                        mainViewModel.camerasLiveData.observe(this, CameraSetupObserver(this, type, bundle, deviceData))
                    }
                    "gw", "2" -> {
                        // Each of these branches returns from handleIntent without navigating when
                        // its own detail fragment is already on screen, so a repeated notification
                        // does not stack a duplicate screen.
                        if (currentFragment is GateWayDeviceFragment) {
                            return
                        }

                        appNavigation.onShow2(bundle)
                    }
                    "11" -> {
                        if (currentFragment is DetailLampFragment) {
                            return
                        }

                        appNavigation.onPrepare2(bundle)
                    }
                    "12", "15", "16", "18", "19" -> {
                        if (currentFragment is DetailSwitchFragment) {
                            return
                        }
                        // The five type codes listed in this branch all open the same switch
                        // detail screen.
                        mainNavigation.openSwitchDetail(bundle)
                    }
                    "14" -> {
                        if (currentFragment is DetailSmartCurtainsFragment) {
                            return
                        }
                        appNavigation.onSaveState(bundle)
                    }
                    else -> {
                        if (currentFragment is DetailDeviceFragment) {
                            return
                        }
                        // Any other type, including a null deviceType, goes here; this onResume is
                        // a FragmentCallbacks method, not the activity lifecycle callback.
                        appNavigation.onResume(bundle)
                    }
                }
            }
        } else {
            // Any other ACTION value, or a missing one, is ignored.
            when (intent.getStringExtra("ACTION")) {
                "ACTION_CAMERA" -> {
                    val bundle: Bundle? = intent.getBundleExtra("bundle")
                    if (bundle != null) {
                        val eventId = bundle.getString("eventId", "")
                        val deviceId = bundle.getString("deviceId", "")
                        // A missing or empty "time" gives 0L; otherwise it is parsed with toLong,
                        // so "12345" gives 12345L and non-numeric text throws
                        // NumberFormatException.
                        val time =
                            if (bundle.getString("time", "")
                                    .isNullOrEmpty()
                            ) 0L else bundle.getString("time", "")
                                .toLong()
                        // Same rule as time, but as Int: "" gives 0 and "3" gives 3.
                        val eventType =
                            if (bundle.getString("eventType", "")
                                    .isNullOrEmpty()
                            ) 0 else bundle.getString("eventType", "").toInt()
                        val item =
                            SearchEventItem(time, deviceId = deviceId, eventId = eventId, eventType = eventType)
                        Bundle().apply {
                            putSerializable("event", item)
                            mainNavigation.openEventDetail(this)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate, ahead of the layout being set up.
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        // The screen is locked to portrait; the SuppressLint annotation silences the lint warning
        // about locked orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Dismiss a loading dialog that may still be showing, then drop the shared instance
        if (LoadingDialog.instance == null) {
            LoadingDialog.instance = LoadingDialog(WeakReference<Context>(this).get())
        }
        LoadingDialog.instance?.let { it.dialog.dismiss() }
        LoadingDialog.instance = null
        // The cast throws if R.id.nav_host is not a NavHostFragment. The lateinit field must be
        // set here before handleIntent, onBackPressed or the onResume collector read it.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The nav controller is handed to appNavigation before handleIntent, which navigates
        // through that callback.
        appNavigation.setNavController(navHostFragment.navController)
        navHostFragment.navController.addOnDestinationChangedListener(NavigationLogger)
        handleIntent(intent, true)

        // EventBus throws when a subscriber registers twice, and the view model outlives a
        // recreated activity, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(shareViewModel)) {
            EventBus.getDefault().register(shareViewModel)
        }

        shareViewModel.connectingLiveData.observe(this, ConnectionObserver(this))

        appDataViewModel.sceneList.observe(this, SceneTabObserver(this))
        // The Tuya SDK asks for its sign-in (which pairing needs) whenever its session is missing or ended.
        TuyaHomeSdk.setOnNeedLoginListener(AutoLoginListener(appDataViewModel))

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Pairs with the unregister in onDestroy. Events it produces are expected to reach the
        // networkEvent flow collected in onResume.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)

        shareViewModel.closeWebsocket()
        shareViewModel.stopShareModeCoroutine()

        // Unconditional unregister, matching the guarded register in onCreate.
        EventBus.getDefault().unregister(shareViewModel)

        // The offline-mode flag is always reset to false when the activity is destroyed.
        rxPreferences.setOfflineMode(false)
        super.onDestroy()
    }

    /**
     * Receives String events on the main thread, and only between onStart and onStop. Only the
     * expired-protocol string acts; null or any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAuthorization(authorization: String?) {
        if (authorization != null && authorization == "EVENT_AUTHORIZATION_PROTOCOL_EXPIRED") {
            AppLog.logWithTag(tag, "EventBus EVENT_AUTHORIZATION_PROTOCOL_EXPIRED")
            sessionManager.initialize(rxPreferences)
            // closeConnections is deferred until the activity is resumed and suspends while it is
            // paused.
            lifecycleScope.launchWhenResumed {
                shareViewModel.closeConnections()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first grant result is checked, so saveStatusLiveData becomes true exactly when
        // it is PERMISSION_GRANTED. An empty array leaves the value unchanged.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                shareViewModel.saveStatusLiveData.value = grantResults[0] == PackageManager.PERMISSION_GRANTED
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        val currentFragment =
            navHostFragment.childFragmentManager.fragments[0]
        // A Cancellable screen takes over the back press completely, and super is not called for
        // it.
        if (currentFragment is Cancellable) {
            currentFragment.cancel()
        } else super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent still returns the launch intent.
        handleIntent(intent, false)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The context is wrapped by LocaleUtils before super, so resources resolve with the locale
        // it applies.
        super.attachBaseContext(newBase?.let { LocaleUtils.wrapContext(it) })
    }

    override fun onResume() {
        super.onResume()
        networkStateJob?.cancel()
        networkStateJob = lifecycleScope.launchWhenResumed {
            // collectLatest cancels the block still running for an older state as soon as a newer
            // one arrives.
            networkEvent.stateChannel.collectLatest { networkState ->
                val currentFragment =
                    navHostFragment.childFragmentManager.fragments[0]
                // Network changes are ignored while a pairing or camera setup screen is showing
                if (currentFragment is QuickPairingFragment) {
                    return@collectLatest
                }

                if (currentFragment is CompatiblePairFragment) {
                    return@collectLatest
                }

                if (currentFragment is CamConnectWifiRoomLoadingFragment) {
                    return@collectLatest
                }

                if (currentFragment is AppConnectWifiCameraFragment) {
                    return@collectLatest
                }

                if (currentFragment is WifiRoomAddCameraFragment) {
                    return@collectLatest
                }

                if (currentFragment is CompatibleGuideFragment) {
                    return@collectLatest
                }

                // The Loading value posted at the end of each branch is collected and does
                // nothing.
                when (networkState) {
                    is NetworkResult.Unauthorized -> {
                        val oldName = rxPreferences.getToken()
                        // Logout work runs only when a token is stored. It clears preferences,
                        // closes connections, resets app data, unsubscribes from the FCM topic
                        // named by the owner id if one is returned, goes to login and shows the
                        // authentication error dialog.
                        if (!TextUtils.isEmpty(oldName)) {
                            val storedOwnerId = rxPreferences.getOwnerId()
                            rxPreferences.clear()

                            shareViewModel.closeConnections()
                            appDataViewModel.clearData()

                            storedOwnerId?.let { oldOwnerId ->
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldOwnerId)
                                    .addOnCompleteListener {
                                    }
                            }

                            mainNavigation.navigateToLogin(null)

                            AlertErrorDialog.getOrCreate(this@MainActivity, 2).apply {
                                showDialog()
                                setTitleRes(R.string.authentication_error)
                                showConfirmButton()
                                setOnPositivePressed {
                                    it.dismiss()
                                }
                            }
                        }
                        // Loading is posted whether or not a token existed.
                        networkEvent.postNetworkState(NetworkResult.Loading)
                    }
                    is NetworkResult.Offline -> {
                        // A websocket connection is started even while offline whenever no client
                        // is held, and the loading overlay is hidden before any screen checks.
                        if (shareViewModel.webSocketClientLiveData.value == null) {
                            shareViewModel.connectWebSocket()
                        }
                        hideLoading()

                        // On these add-device and Wi-Fi screens the offline dialog is suppressed,
                        // but the websocket and hideLoading steps above have already run.
                        if (currentFragment is CompatiblePairFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is AddAirFilterFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is ConnectWifiDeviceFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is CompatibleModeFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is QuickModeFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is SettingWifiFragment) {
                            return@collectLatest
                        }

                        // loadingLiveData acts as the current-mode marker here. When it is true,
                        // an Offline event switches to offline mode, shows the dialog, posts
                        // ConnectInternetResponse(false) and sets it to false. A second Offline
                        // then finds false and shows nothing, and the Success branch below mirrors
                        // this.
                        if (shareViewModel.loadingLiveData.value == true) {
                            rxPreferences.setOfflineMode(true)
                            AlertErrorDialog.getOrCreate(this@MainActivity, 5).apply {
                                showDialog()
                                showIcon(R.drawable.ic_no_internet)
                                setTitleRes(R.string.alert_no_internet_move_offline_mode)
                                showConfirmButton()
                                setOnPositivePressed {
                                    it.dismiss()
                                }
                            }
                            rxPreferences.setOfflineMode(true)
                            EventBus.getDefault().post(ConnectInternetResponse(false))
                            shareViewModel.setLoading(false)
                        }
                        networkEvent.postNetworkState(NetworkResult.Loading)
                    }
                    is NetworkResult.Success -> {
                        // Reconnect the MQTT client if it dropped while offline
                        shareViewModel.mqttClient?.let { mqttManager ->
                            val client = mqttManager.client
                            // Only an existing but disconnected client is reset and reconnected; a
                            // null mqttManager or a null client is left as it is.
                            if (client != null && !client.isConnected) {
                                mqttManager.client = null
                                mqttManager.connect()
                            }
                        }

                        if (currentFragment is CompatiblePairFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is AddAirFilterFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is ConnectWifiDeviceFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is CompatibleModeFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is QuickModeFragment) {
                            return@collectLatest
                        }

                        if (currentFragment is SettingWifiFragment) {
                            return@collectLatest
                        }

                        // Mirror of the offline case: when the flag is false, a Success event
                        // shows the back-online dialog, clears offline mode, posts
                        // ConnectInternetResponse(true) and sets the flag to true.
                        if (shareViewModel.loadingLiveData.value == false) {
                            AlertErrorDialog.getOrCreate(this@MainActivity, 5).apply {
                                showDialog()
                                showIcon(R.drawable.ic_connect_internet)
                                setTitleRes(R.string.alert_have_internet_move_nomal)
                                showConfirmButton()
                                setOnPositivePressed {
                                    it.dismiss()
                                }
                            }
                            rxPreferences.setOfflineMode(false)
                            EventBus.getDefault().post(ConnectInternetResponse(true))
                            shareViewModel.setLoading(true)
                        }
                        networkEvent.postNetworkState(NetworkResult.Loading)
                    }
                    is NetworkResult.Error -> {
                        // Codes from 2001 to 2016 map to fixed messages, so 2013 shows
                        // password_is_incorrect and an unlisted code such as 2005 falls to
                        // wrong_identifier_exists. Codes 1401 and 1402 give scene messages, 2201
                        // gives dataset_is_existed, and after that errorCode, a separate field, is
                        // checked.
                        if (networkState.exception.code in 2001..2016) {
                            val message = when (networkState.exception.code) {
                                2013 -> getString(R.string.password_is_incorrect)
                                2015 -> getString(R.string.password_different)
                                2008 -> getString(R.string.OTP_is_expired)
                                2009 -> getString(R.string.OTP_is_incorrect)
                                2003 -> getString(R.string.non_existent_entity)
                                2010 -> getString(R.string.identifier_password_incorrect)
                                else -> getString(R.string.wrong_identifier_exists)
                            }
                            showErrorDialog(message)
                        } else {
                            if (networkState.exception.code in 1401..1402) {
                                val message = if (networkState.exception.code == 1401) {
                                    getString(R.string.active_scene_on_tab_fail)
                                } else {
                                    getString(R.string.active_scene_outside)
                                }
                                showErrorDialog(message)
                            } else {
                                if (networkState.exception.code in 2201..2201) {
                                    val message = when (networkState.exception.code) {
                                        else -> getString(R.string.dataset_is_existed)
                                    }
                                    showErrorDialog(message)
                                } else {
                                    if (networkState.exception.errorCode in 800033..800033) {
                                        if (networkState.exception.errorCode == 800033) {
                                            showErrorDialog("Gói cước đang được sử dụng")
                                        }
                                    } else {
                                        // Any other error shows the exception's own error text;
                                        // showErrorDialog shows nothing when that text is null.
                                        showErrorDialog(networkState.exception.error)
                                    }
                                }
                            }
                        }
                        networkEvent.postNetworkState(NetworkResult.Loading)
                    }
                    // Loading, Initial and Failure change nothing here.
                    else -> {}
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is cleared after super has written to it, so no saved state, including
        // fragment state, is handed back when the activity is recreated.
        outState.clear()
    }

    override fun onStart() {
        super.onStart()
        // The activity receives EventBus events only while started; the unregister in onStop keeps
        // register and unregister balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null message shows no dialog. Confirming the dialog dismisses it and also hides the
     * loading overlay.
     */
    private fun showErrorDialog(mess: String?) {
        mess?.let { message ->
                AlertErrorDialog.getOrCreate(this, 4).apply {
                    showDialog()
                    setTitleText(message)
                    showConfirmButton()
                    setOnPositivePressed { dialog ->
                        dialog.dismiss()
                        hideLoading()
                    }
                }
        }
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}
