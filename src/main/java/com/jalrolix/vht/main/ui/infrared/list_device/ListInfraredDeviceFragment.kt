/*
 * Shows a fixed list of infrared device types in a recycler view, with a toolbar back button that
 * returns to the previous screen. setupListeners builds the five entries and writes them into the
 * view model's LiveData. setupData attaches the adapter and a DeviceListObserver to that LiveData,
 * so the list reaches the screen only through the observer. LiveData hands its latest value to an
 * observer once it becomes active, so the list still arrives if it is written before the observer
 * is attached.
 */
package com.jalrolix.vht.main.ui.infrared.list_device


import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.binding3.ListInfraredDeviceBinding
import app.navigation.ScreenCallbacks
import app.infrared.listdevice.DeviceAdapter
import app.infrared.listdevice.DeviceListObserver
import app.infrared.listdevice.DeviceSelectLambda
import app.infrared.listdevice.HiltListDeviceFragment
import app.infrared.listdevice.InfraredDeviceData
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

class ListInfraredDeviceFragment : HiltListDeviceFragment<ListInfraredDeviceBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_list_infrared_device
    /**
     * Stays null unless the arguments bundle is present, in which case observeViewModel fills it
     * from the "DEVICE_ITEM" entry.
     */
    var deviceItem: DeviceDataResponse? = null
    private val infraredViewModel: ListInfraredDeviceViewModel by viewModels()

    @Inject
    lateinit var appNavigation: ScreenCallbacks
    val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Built lazily because requireContext() throws before the fragment is attached, and the first
     * use here happens in setupData.
     */
    val adapter by lazy { DeviceAdapter(requireContext(),DeviceSelectLambda(this)) }
    companion object Const {
        const val DEFAULT_INDEX = 0
    }

    override fun setupData() {
        with(binding) {
            recyclerView.adapter = this@ListInfraredDeviceFragment.adapter
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed
            // and is not duplicated when the view is rebuilt.
            infraredViewModel.deviceListLiveData.observe(viewLifecycleOwner, DeviceListObserver(this@ListInfraredDeviceFragment))
        }
    }

    override fun setupListeners() {
        // Fixed set of device types offered for infrared control
        val list = ArrayList<InfraredDeviceData>()
        list.add(InfraredDeviceData(R.drawable.ic_tivi, "Tivi", "Samsung", "DEVICE_NORMAL", "tv"))
        list.add(InfraredDeviceData(R.drawable.ic_air, "M\u00e1y l\u1ea1nh", "Daikin", "DEVICE_NORMAL", "aircon"))
        list.add(InfraredDeviceData(R.drawable.ic_fan, "Qu\u1ea1t", "Mitsubishi", "DEVICE_NORMAL", "fan"))
        list.add(InfraredDeviceData(R.drawable.ic_stb, "STB", "SamSung", "DEVICE_NORMAL", "stb"))
        // The last entry is the only one marked CUSTOM_DEVICE; the other four are DEVICE_NORMAL.
        list.add(InfraredDeviceData(R.drawable.ic_custom, "Tu\u1ef3 ch\u1ec9nh", "Daikin", "CUSTOM_DEVICE", "custom"))
        infraredViewModel.deviceListLiveData.value = list
        with(binding) {
            toolbar.setOnLeftClickListener{
                appNavigation.navigateBack()
            }
        }
    }
    override fun createViewModel(): BaseViewModel = infraredViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // The cast throws if "DEVICE_ITEM" is missing or has another type.
        arguments?.let {
            val item =
                it.getSerializable("DEVICE_ITEM") as DeviceDataResponse
            deviceItem = item
        }
    }
}
