/*
 * Detail screen of a device that has no screen of its own (sensors and other types the home opens
 * by default). It reads the device from the "DEVICE_ITEM" argument and shows its icon, status,
 * battery, lux and connection state, plus the history of its status keys as a log list (one key)
 * or as charts (several keys). Device, history, socket, MQTT and connection updates arrive through
 * the observer objects in app.detail.device, each given this fragment; pull-to-refresh and
 * scrolling to the end of the log list ask DetailDeviceViewModel for more.
 */
package com.jalrolix.vht.main.ui.detailHome

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.detail.device.ConnectionObserver
import app.detail.device.DetailDeviceBaseFragment
import app.detail.device.DetailDeviceConnectObserver
import app.detail.device.DetailDeviceDataObserver
import app.detail.device.DetailDeviceRefreshListener
import app.detail.device.DetailDeviceStateObserver
import app.detail.device.DetailInfoResultObserver
import app.detail.device.DetailDeviceStatusObserver
import app.detail.device.DetailDeviceTitleObserver
import app.detail.device.DetailDeviceUpdateObserver
import app.detail.device.DeviceChartAdapter
import app.detail.device.DeviceWebSocketObserver
import app.detail.device.MqttDeviceInfoObserver
import app.detail.device.DeviceListObserver
import app.detail.device.LogHistoryAdapter
import app.detail.device.OperationStateObserver
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.binding3.DeviceDetailBinding
import app.ui.scroll.EndlessScrollListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

class DetailDeviceFragment : DetailDeviceBaseFragment<DeviceDetailBinding, BaseViewModel>() {

    val detailDeviceViewModel: DetailDeviceViewModel by viewModels()
    val appDataViewModel: AppDataViewModel by activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()

    @Inject
    lateinit var navigator: ScreenCallbacks

    /**
     * Replaced from the arguments in observeViewModel and by DeviceListObserver whenever the home's
     * device list brings a newer copy of the same id.
     */
    var device = DeviceDataResponse()

    /**
     * The attribute keys whose history this device type shows, rebuilt by DeviceListObserver.
     */
    val statusItems = ArrayList<String>()

    val logAdapter by lazy { LogHistoryAdapter(requireContext()) }
    val chartAdapter = DeviceChartAdapter()

    /** True until the first history answer has been shown. */
    var isInitialLoad = true
    /** Set by the log list's scroll listener while it asks for the next page. */
    var isLoadMore = false
    /** Set when the device was changed elsewhere; the next detail answer then reloads the home. */
    var pendingUpdate = false
    /** The first detail answer leaves the home's device list as it is. */
    var skipInitialLoad = true
    private var openedFromNotification = false

    /** The pull-to-refresh spinner. */
    var isRefreshing: Boolean
        get() = binding.swipeLayout.isRefreshing
        set(value) {
            binding.swipeLayout.isRefreshing = value
        }

    /** Asks for the next page of history when the log list nears its end. */
    class HistoryScrollListener(val fragment: DetailDeviceFragment, layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager)

    override fun getLayoutId(): Int = R.layout.fragment_detail_device

    override fun createViewModel(): BaseViewModel = detailDeviceViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        arguments?.let { args ->
            (args.getSerializable("DEVICE_ITEM") as DeviceDataResponse?)?.let { device = it }
            openedFromNotification = args.getBoolean("PARAM_OPEN_FROM_NOTIFICATION", false)
        }
        // The view model filters MQTT events and picks its ack topic by this device's id.
        detailDeviceViewModel.deviceResponse = device
        detailDeviceViewModel.deviceSender = shareViewModel.mqttClient
        binding.toolbar.setStringTitle(device.name)

        val logLayoutManager = LinearLayoutManager(requireContext())
        binding.rvListHistory.layoutManager = logLayoutManager
        binding.rvListHistory.adapter = logAdapter
        binding.rvListHistory.addOnScrollListener(HistoryScrollListener(this, logLayoutManager))
        binding.rvChart.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChart.adapter = chartAdapter
    }

    override fun setupData() {
        appDataViewModel.devices.observe(viewLifecycleOwner, DeviceListObserver(this))
        detailDeviceViewModel.historyLiveData.observe(viewLifecycleOwner, DetailDeviceDataObserver(this))
        detailDeviceViewModel.detailInfoLiveData.observe(viewLifecycleOwner, DetailInfoResultObserver(this))
        detailDeviceViewModel.deviceDataLiveData.observe(viewLifecycleOwner, DetailDeviceStateObserver(this))
        detailDeviceViewModel.infoAttributeLiveData.observe(viewLifecycleOwner, OperationStateObserver(this))
        detailDeviceViewModel.commandResultLiveData.observe(viewLifecycleOwner, DetailDeviceStatusObserver(this))
        detailDeviceViewModel.mqttDeviceLiveData.observe(viewLifecycleOwner, MqttDeviceInfoObserver(this))
        detailDeviceViewModel.connectedLiveData.observe(viewLifecycleOwner, DetailDeviceConnectObserver(this))
        shareViewModel.webSocketClientLiveData.observe(viewLifecycleOwner, DeviceWebSocketObserver(this))
        shareViewModel.loadingLiveData.observe(viewLifecycleOwner, ConnectionObserver(this))
        shareViewModel.errorLiveData.observe(viewLifecycleOwner, DetailDeviceTitleObserver(this))
        shareViewModel.refreshEnabled.observe(viewLifecycleOwner, DetailDeviceUpdateObserver(this))

        // The status answer, through OperationStateObserver, then loads the device's history.
        setActivityLoading(true)
        detailDeviceViewModel.fetchDeviceStatus(device.id)
    }

    override fun initView() {
        binding.swipeLayout.setOnRefreshListener(DetailDeviceRefreshListener(this))
        binding.toolbar.setOnLeftClickListener { handleBack() }
        binding.toolbar.setOnRightClickListener {
            val bundle = Bundle().apply {
                putSerializable("DEVICE_ITEM", device)
                putString("name", binding.toolbar.getStringTitle())
            }
            navigator.navigateToSettingDeviceFromDetail(bundle)
        }
    }

    override fun setupListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBack()
        })
    }

    /** Opened from a notification, back leads home; otherwise one step back. */
    private fun handleBack() {
        if (openedFromNotification) navigator.navigateToHomeScreen() else navigator.navigateBack()
    }

    /** Ends the first load, a page load and the refresh spinner once history has been answered. */
    fun updateView() {
        isInitialLoad = false
        isLoadMore = false
        isRefreshing = false
    }

    override fun onDestroy() {
        detailDeviceViewModel.unregisterEventBus()
        super.onDestroy()
    }
}
