/*
 * Runs the home screen: it connects LiveData streams from the activity-scoped AppDataViewModel to
 * observer objects, fills three RecyclerViews through adapters, and sends clicks, tab changes and
 * pull-to-refresh to listener objects that each keep a reference back to this fragment. The
 * companion's openDevice chooses a navigation target from a device's protocol and type, and it
 * packs the device into a Bundle. navigation is lateinit and must be set before any click or
 * openDevice call reaches it. The adapters are created lazily on first use, so the fragment must
 * be attached at that point.
 */
package com.jalrolix.vht.main.ui.homePage


import android.os.Bundle
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import app.device.config.MqttClient
import com.google.android.material.tabs.TabLayout
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.dialog.AlertErrorDialog
import app.ui.binding3.HomeFragmentBinding
import app.ui.binding3.ItemViewBinding
import app.navigation.ScreenCallbacks
import app.organization.adapter.OrganizationAdapter
import app.home.ChooseHomeReference
import app.home.DeviceListObserver
import app.home.DeviceSelectReference
import app.home.GridDeviceSelectReference
import app.home.GridItemDecoration
import app.home.HomeFirstActionClickListener
import app.home.HomeItemDecoration
import app.home.HomeMoreOptionsClickListener
import app.home.HomePageBaseFragment
import app.home.HomePageRefreshListener
import app.home.HomeQuickActionObserver
import app.home.HomeSecondActionClickListener
import app.home.HomeSelectClickListener
import app.home.OrganizationObserver
import app.home.QuickActionClickReference
import app.home.QuickActionItemDecoration
import app.home.ToggleDeviceReference
import app.home.ToggleSwitchReference
import app.home.ViewModeObserver
import app.home.groupdevice.GroupDeviceAdapter
import app.home.groupdevice.GroupDeviceGridAdapter
import app.home.groupdevice.QuickActionAdapter

class HomePageFragment : HomePageBaseFragment<HomeFragmentBinding, BaseViewModel>() {

    companion object {
        /**
         * This is the starting value of selectedTabIndex, and it is also the fallback when a tab
         * callback receives a null tab.
         */
        const val DEFAULT_TAB_INDEX = 0

        // Opens the detail screen matching the device's protocol and type.
        @JvmStatic
        fun openDevice(fragment: HomePageFragment, device: DeviceDataResponse) {
            // Every destination receives the serialized device under "DEVICE_ITEM" and its id
            // under "deviceid"; some branches below add more keys to the same Bundle.
            val args = Bundle().apply {
                putSerializable("DEVICE_ITEM", device)
                putString("deviceid", device.id)
            }

            // Devices with protocol "ir" are routed by iRType, and every other protocol is routed
            // by deviceType; a device that is "ir" never reaches the deviceType table.
            if (device.protocol() != "ir") {
                when (device.deviceType) {
                    "camIpc" -> {
                        // The IPC camera screen receives serial, id, name and camera model as
                        // separate string extras, on top of the two common keys.
                        val id = device.id
                        val deviceSerial = device.deviceSerial()
                        val deviceName = device.name
                        val modelCamera = device.modelCamera
                        args.putString("PARAM_DEVICE_SERIAL", deviceSerial)
                        args.putString("id", id)
                        args.putString("name", deviceName)
                        args.putString("PARAM_MODEL_CAMERA", modelCamera)
                        fragment.navigation.openIpcCamera(args)
                    }

                    "camVTT" -> {

                        // Finds the CameraInfo in the shared camera list whose deviceSerial
                        // matches this device; if there is no list or no match, the let block is
                        // skipped and no screen opens.
                        val camera = fragment.appDataViewModel.cameraListLiveData.value
                            ?.find { it.deviceSerial == device.deviceSerial() }
                        camera?.let {
                            args.putParcelable("cameraInfo", it)
                            fragment.navigation.openVttCamera(args)

                        }
                    }

                    "pc" -> fragment.navigation.openSensorDevice(args)
                    "kg" -> fragment.navigation.openSensorDevice(args)
                    "ble_led_rgb" -> fragment.navigation.openLedDevice(args)
                    "gw" -> fragment.navigation.openGatewayDevice(args)
                    "wfcon" -> fragment.navigation.openGatewayDevice(args)
                    "gw_ir" -> fragment.navigation.openGwIr(args)
                    "ble_led_downlight" -> fragment.navigation.openLedDevice(args)
                    "jtmspro" -> fragment.navigation.openJtmsDevice(args)
                    "2" -> fragment.navigation.openGatewayDevice(args)
                    "10" -> fragment.navigation.openJtmsDevice(args)
                    "11" -> fragment.navigation.openLedDevice(args)
                    "12" -> fragment.navigation.openSensorDevice(args)
                    "14" -> fragment.navigation.openDevice14(args)
                    "15" -> fragment.navigation.openSensorDevice(args)
                    "16" -> fragment.navigation.openSensorDevice(args)
                    "18" -> fragment.navigation.openSensorDevice(args)
                    "19" -> fragment.navigation.openSensorDevice(args)
                    "maika" -> {
                        // context is null once the fragment is detached, and then this branch
                        // shows nothing; when attached it shows a confirm-only dialog and does not
                        // navigate.
                        val context = fragment.context
                        if (context != null) {
                            val dialog = AlertErrorDialog.getOrCreate(context, 6)
                            dialog.showDialog()
                            dialog.setSubTitles("Vui lòng thao tác trên ứng dụng Maika")
                            dialog.setTitleText("Ứng dụng đã kết nối với loa Maika")
                            dialog.showConfirmButton()
                            dialog.setOnPositivePressed {
                            }
                        }
                    }

                    "cam" -> {
                        // Uses the same serial lookup as "camVTT" and opens the same screen with
                        // the same "cameraInfo" key, so both types behave the same way.
                        val camera = fragment.appDataViewModel.cameraListLiveData.value
                            ?.find { it.deviceSerial == device.deviceSerial() }
                        camera?.let {
                            args.putParcelable("cameraInfo", it)
                            fragment.navigation.openVttCamera(args)
                        }
                    }

                    else -> fragment.navigation.openDefaultDevice(args)
                }
            } else {
                // Only "tv", "fan", "stb", "aircon" and "custom" lead anywhere; for any other IR
                // type, openDevice returns without navigating.
                when (device.iRType) {
                    "tv", "fan", "stb" -> {
                        fragment.navigation.openRemoteIr(args)
                    }

                    "aircon" -> {
                        fragment.navigation.openAirconIr(args)
                    }

                    "custom" -> {
                        fragment.navigation.openCustomIr(args)
                    }
                }
            }
        }
    }

    /**
     * This is used by openDevice and the toolbar back action; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigation: ScreenCallbacks
    lateinit var rxPreferences: RxPreferences
    private var moreMenuPopup: PopupWindow? = null
    var filterPopup: PopupWindow? = null
    /** The home picker under the home name; HomeSelectClickListener builds it on the first click. */
    var popupChooseHome: PopupWindow? = null
    var headerView: ItemViewBinding? = null
    /**
     * Holds the position last stored by the tab listener in initView.
     */
    var selectedTabIndex = DEFAULT_TAB_INDEX

    /**
     * activityViewModels gives the instance owned by the host activity, so it is shared with
     * sibling fragments and survives recreation of this fragment.
     */
    val appDataViewModel by activityViewModels<AppDataViewModel>()

    val shareViewModel by activityViewModels<ShareViewModel>()

    /** The MQTT connection the activity opened; null until it connects. */
    val shareState: MqttClient? get() = shareViewModel.mqttClient

    /** A tapped device opens its detail screen. */
    fun onSelectDevice(device: DeviceDataResponse) = openDevice(this, device)


    override fun getLayoutId(): Int = R.layout.fragment_home_page_2

    /**
     * The first access calls requireContext(), which throws if the fragment is not attached at
     * that moment.
     */
    val deviceListAdapter by lazy {
        OrganizationAdapter(requireContext(), ChooseHomeReference(this@HomePageFragment))
    }

    val gridAdapter by lazy {
        QuickActionAdapter(
            onItemClick = QuickActionClickReference(this@HomePageFragment),
        )
    }
    /**
     * The device list adapter receives three reference objects built on this fragment, one each
     * for device toggles, switch toggles and device selection.
     */
    val tabAdapter by lazy {
        GroupDeviceAdapter(
            ToggleDeviceReference(this@HomePageFragment),
            ToggleSwitchReference(this@HomePageFragment),
            DeviceSelectReference(this@HomePageFragment),
        )
    }

    val helperAdapter by lazy {
        GroupDeviceGridAdapter(
            GridDeviceSelectReference(this@HomePageFragment),
        )
    }



    /**
     * Observers are tied to viewLifecycleOwner, so they detach with the view and are not stacked
     * up again when the view is recreated while the fragment instance lives on.
     */
    override fun setupData() {
        appDataViewModel.organizations.observe(viewLifecycleOwner, OrganizationObserver(this@HomePageFragment))
        appDataViewModel.devices.observe(viewLifecycleOwner, DeviceListObserver(this@HomePageFragment))
        appDataViewModel.sceneList.observe(viewLifecycleOwner, HomeQuickActionObserver(this@HomePageFragment))
        appDataViewModel.viewModeLiveData.observe(viewLifecycleOwner, ViewModeObserver(this@HomePageFragment))
    }

    /**
     * Back from another screen (the homes and rooms lists clear the model, the add menu and a
     * rename change the homes): the homes load again, and with them the chosen home's rooms and
     * devices.
     */
    override fun onResume() {
        super.onResume()
        appDataViewModel.loadOrganizations()
    }

    /**
     * Returns the same activity-scoped instance that setupData observes.
     */
    override fun createViewModel(): BaseViewModel = appDataViewModel

    /**
     * Despite its name, this only wires the lists: each RecyclerView gets its adapter and a
     * decoration object built with this fragment.
     */
    override fun observeViewModel() {

        binding.rvQuickAction.run {
            setAdapter(gridAdapter)
            addItemDecoration(QuickActionItemDecoration(this@HomePageFragment))
        }
        binding.rvDevice.run {
            setAdapter(tabAdapter)
            addItemDecoration(HomeItemDecoration(this@HomePageFragment))
        }
        binding.rvDeviceGrid.run {
            setAdapter(helperAdapter)
            addItemDecoration(GridItemDecoration(this@HomePageFragment))
        }
    }


    override fun initView() {


        // The header's add icon and its home-info block each send clicks to a listener object that
        // holds this fragment.
        binding.ivAddHome.setOnClickListener(HomeSecondActionClickListener(this@HomePageFragment))

        binding.includeHomeInfo.root.setOnClickListener(HomeSelectClickListener(this@HomePageFragment))

        binding.tabLayout.run {
            // Only onTabSelected acts: it stores the tab's position into selectedTabIndex, or
            // DEFAULT_TAB_INDEX for a null tab, and then sets deviceListLiveData's value again, at
            // once; onTabUnselected and onTabReselected return Unit.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectedTabIndex = tab?.position ?: DEFAULT_TAB_INDEX
                    appDataViewModel.devices.value = appDataViewModel.devices.value!!
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }

        // The toolbar's left action relies on navigation being assigned.
        binding.toolbar.setOnLeftClickListener {
            navigation.navigateBack()
        }


        binding.ivMore.setOnClickListener(HomeMoreOptionsClickListener(this@HomePageFragment))


        binding.btnAddDevice.setOnClickListener(HomeFirstActionClickListener(this@HomePageFragment))
        // The add-device button and pull-to-refresh, like the other controls, delegate to listener
        // objects built on this fragment.
        binding.refreshLayout.setOnRefreshListener(HomePageRefreshListener(this@HomePageFragment))


    }

}
