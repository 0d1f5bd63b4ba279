/*
 * Collects a Wi-Fi network name and password for adding a device. On creation it asks the host
 * activity for fine location permission and keeps a WifiManager. The scan footer reads the
 * system's latest scan results, sorts them by signal strength and shows them in a WifiListDialog,
 * whose selection fills the SSID and any password stored in RxPreferences. openedFromGuidePair is
 * read from the arguments in observeViewModel, and both the toolbar back action and cancel use it
 * to pick going home or going up one step. Save status from the activity-scoped ShareViewModel is
 * handled by a WifiStateObserver.
 */
package com.jalrolix.vht.main.ui.addDevice.wifiInfo


import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.ui.base.Cancellable
import app.ui.binding3.DeviceFormBinding
import app.navigation.ScreenCallbacks
import app.wifi.list.ActivityResultHandler
import app.wifi.list.ConnectClickListener
import app.wifi.list.HiltWifiInputFragment
import app.wifi.list.PasswordVisibilityToggle
import app.wifi.list.ScanClickListener
import app.wifi.list.WifiInputSubmitListener
import app.wifi.list.WifiListDialog
import app.wifi.list.WifiStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WifiInputFragment : HiltWifiInputFragment<DeviceFormBinding, BaseViewModel>(), WifiListDialog.WifiListListener, Cancellable{
    private val layoutId = R.layout.fragment_wifi_input
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    @Inject
    lateinit var rxPreferences: RxPreferences
    var ssid: String? = null
    var bssid: String? = null
    lateinit var wifiManager: WifiManager
    var scanAllowed = true
    /**
     * Replaced on every scan request and sorted strongest first; the dialog is given this same
     * list.
     */
    var scanResults: MutableList<ScanResult> = arrayListOf()
    /**
     * True sends back and cancel to home instead of one step up; stays false when the argument key
     * is absent.
     */
    private var openedFromGuidePair = false

    /**
     * Kept so that a scan request made while the dialog is open does not stack a second dialog.
     */
    private var wifiListDialog: WifiListDialog? = null
    private val permissionRequestCode = 99
    private val wifiSettingsRequestCode = 1888

    private val wifiInputViewModel: WifiInputViewModel by viewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()

    var networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // This callback is never registered; reaching it always fails.
                throw NullPointerException()
            }

            override fun onLost(network: Network) {
                super.onLost(network)

            }
        }

    override fun createViewModel(): BaseViewModel = wifiInputViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.apply{
            if(containsKey("PARAM_OPEN_FROM_GUIDE_PAIR")){
                openedFromGuidePair = getBoolean("PARAM_OPEN_FROM_GUIDE_PAIR")
            }
        }
     // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed even if
     // the fragment lives on.
     shareViewModel.saveStatusLiveData.observe(viewLifecycleOwner, WifiStateObserver(this))
    }

    override fun initView() {
        with(binding) {
            mDescriptionLabel.setOnClickListener(
                WifiInputSubmitListener(
                    this@WifiInputFragment
                )
            )
            mToolbar.setOnLeftClickListener {
                if(openedFromGuidePair){
                    appNavigation.backToHome(null)
                } else {
                    appNavigation.navigateUp()
                }
            }
            mIconView.setOnClickListener(
                PasswordVisibilityToggle(
                    this@WifiInputFragment
                )
            )
            mFooterLayout.setOnClickListener(ScanClickListener(this@WifiInputFragment))
            mEnabledCheckBox.setOnClickListener(ConnectClickListener(this@WifiInputFragment))
        }
    }


    /**
     * Surrounding whitespace is stripped, so " abc " gives "abc".
     */
    fun trimmedPassword(): String {
        return binding.mNameInput.text.toString().trim()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Same routing as the toolbar back action, chosen by openedFromGuidePair.
     */
    override fun cancel() {
        if(openedFromGuidePair){
            appNavigation.backToHome(null)
        } else {
            appNavigation.navigateUp()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val perm = arrayOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The request goes through the host activity, so the result is delivered there under
        // permissionRequestCode.
        ActivityCompat.requestPermissions(requireActivity(), perm, permissionRequestCode)


        wifiManager =
            requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Returns false when no LocationManager can be obtained.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            ContextCompat.getSystemService(context, LocationManager::class.java)
                ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun showWifiScanDialog() {
        val context: Context = requireContext()
        // When location is off, the location settings screen is opened, and the method still goes
        // on to read whatever results exist.
        if (!isLocationEnabled(context)) {
            settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
        }
        val wifiManager: WifiManager? = ContextCompat.getSystemService(
            requireContext(),
            WifiManager::class.java
        )
        // Reads the results of the last system scan without starting a new one; a missing
        // WifiManager gives an empty list.
        scanResults = wifiManager?.scanResults ?: mutableListOf()
        // level is in dBm, so descending order puts -40 before -70.
        scanResults.sortByDescending { it.level }
        // An open dialog is left as it is, and an empty scan shows no dialog.
        if (wifiListDialog?.isShowing == true) return
        if (scanResults.isNotEmpty()) {
            wifiListDialog = WifiListDialog(
                requireContext(),
                scanResults
            ).apply {
                listener = this@WifiInputFragment
            }
            wifiListDialog?.show()
        }
    }
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult(),
        ActivityResultHandler(this)
    )

    override fun onSettingClick(){
        // Does nothing while isThrottled is true.
        if (!isThrottled()) {
            var panelIntent: Intent
            panelIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            if (context?.let { panelIntent.resolveActivity(it.packageManager) } == null){
                panelIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            }
            // Returns when no activity resolves the intent, so startActivityForResult never gets
            // an intent nothing can handle.
            if (context?.let { panelIntent.resolveActivity(it.packageManager) } == null){
                return
            }
            startActivityForResult(panelIntent, wifiSettingsRequestCode)
        }
    }

    override fun onWifiSelected(scanResult: ScanResult) {
        ssid = scanResult.SSID
        bssid = scanResult.BSSID
        with(binding) {
            mHintLabel.setText(ssid)
            // The lookup key is the label text just set to the SSID. A stored password fills the
            // field and checks the box, and none clears both, so the previous network's password
            // is not carried over.
            if(rxPreferences.getWifiPassword(mHintLabel.text.toString()).isNullOrEmpty()){
                mNameInput.setText("")
                mEnabledCheckBox.setChecked(false)
            } else {
                mNameInput.setText(rxPreferences.getWifiPassword(mHintLabel.text.toString()))
                mEnabledCheckBox.setChecked(true)
            }
        }
    }
}
