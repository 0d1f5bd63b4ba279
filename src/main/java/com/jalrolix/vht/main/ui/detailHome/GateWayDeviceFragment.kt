/*
 * Shows a gateway device and its list of sub-devices. observeViewModel reads the device passed in
 * the arguments, titles the toolbar and hands the device to DetailDeviceViewModel. If a stored
 * organization can be read, it also asks the view model to fetch the gateway. setupData then
 * attaches observers, each given this fragment, to the view model's live data and to the
 * activity-shared error stream. initView wires toolbar navigation and the two add buttons, while
 * onCreate and onDestroy bracket the view model's screen lifecycle calls.
 */
package com.jalrolix.vht.main.ui.detailHome


import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.binding3.AbstractDeviceListBinding
import app.navigation.ScreenCallbacks
import app.detail.device.DeviceListAdapter
import app.detail.device.GateWayDeviceBaseFragment
import app.detail.device.GateWayDeviceCardClickListener
import app.detail.device.GateWayDeviceItemClickListener
import app.detail.device.GateWayDeviceListObserver
import com.smarthome.client.main.ui.detail.GateWayDeviceScrollListener
import app.detail.device.GateWayDeviceStatusObserver
import app.detail.device.GatewayDeviceOpenAction
import app.detail.device.GatewayNameObserver
import app.detail.device.GatewayStatusObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.home.ThingResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

class GateWayDeviceFragment : GateWayDeviceBaseFragment<AbstractDeviceListBinding, BaseViewModel>() {

    @Inject
    lateinit var rxPreferences: RxPreferences

    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_gateway_device
    private val detailViewModel by viewModels<DetailDeviceViewModel>()

    /**
     * Starts empty, so on first entry the count written in observeViewModel is "0" and
     * setDeviceData receives an empty list.
     */
    private var subDevices: List<ThingResponse> = mutableListOf()
    /**
     * Holds an empty default until the arguments supply the real device; the right toolbar click
     * forwards whatever is held at that moment.
     */
    var deviceItem: DeviceDataResponse = DeviceDataResponse()
    val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Lazy so requireContext runs only on first use in observeViewModel, after the fragment is
     * attached.
     */
    val adapter by lazy {
        DeviceListAdapter(
            requireContext(),
            GatewayDeviceOpenAction(this)
        )
    }

    override fun createViewModel(): BaseViewModel {
        return detailViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        arguments?.apply {
            // The caller must put a DeviceDataResponse under "DEVICE_ITEM"; the non-null cast
            // throws if the key is absent or holds another type.
            deviceItem = getSerializable("DEVICE_ITEM") as DeviceDataResponse
            binding.toolbar.setStringTitle(deviceItem.name)
            detailViewModel.setDeviceData(deviceItem, subDevices)
            // The organization is stored as JSON; any failure to read it means there is none
            var org: OrganizationResponse? = try {
                Gson().fromJson(rxPreferences.getOrganization(), OrganizationResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // With no readable organization, no gateway fetch happens and the screen shows only
            // the data taken from the arguments.
            if (org != null) {
                detailViewModel.fetchGateway(org.id, deviceItem.id)
            }
        }
        binding.quantityText.text = subDevices.size.toString()
        binding.deviceList.adapter = adapter
        binding.deviceList.addOnScrollListener(
            GateWayDeviceScrollListener(this)
        )
    }

    override fun setupData() {

        detailViewModel.deviceListLiveData.observe(
            viewLifecycleOwner,
            GateWayDeviceListObserver(this)
        )
        // Comes from the activity-scoped view model, so it is shared with other fragments of the
        // same activity.
        shareViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            GatewayNameObserver(this)
        )
        detailViewModel.sceneResultLiveData.observe(
            viewLifecycleOwner,
            GateWayDeviceStatusObserver(this)
        )

        detailViewModel.deviceLiveData.observe(viewLifecycleOwner, GatewayStatusObserver(this))
    }


    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            mainNavigation.goBack()
        }
        binding.toolbar.setOnRightClickListener {
            val bundle = Bundle()
            // Uses the same key read in observeViewModel, so the detail screen receives the device
            // the same way.
            bundle.putSerializable("DEVICE_ITEM", deviceItem)
            // Sends the title currently shown, which may differ from deviceItem.name if the
            // toolbar title was changed after observeViewModel set it.
            bundle.putString("name", binding.toolbar.getStringTitle())
            mainNavigation.openGatewayDetail(bundle)
        }

        binding.addDeviceButton.setOnClickListener(
            GateWayDeviceItemClickListener(this)
        )
        binding.addDeviceButtonSecond.setOnClickListener(
            GateWayDeviceCardClickListener(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is only notified when a host activity exists.
        if (activity != null) {
            detailViewModel.registerEventBus()
        }
    }

    override fun onDestroy() {
        if (activity != null) {
            // Notified before super.onDestroy so the view model sees the screen end while the
            // fragment is still in its destroy callback.
            detailViewModel.unregisterEventBus()
        }
        super.onDestroy()
    }

    companion object {
        const val ZERO = 0
    }
}
