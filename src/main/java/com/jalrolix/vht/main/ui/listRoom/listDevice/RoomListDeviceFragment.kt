/*
 * Shows the devices of one home, optionally narrowed to one room, with two drop-down pickers for
 * room and device type. observeViewModel reads the navigation arguments, starts collecting the
 * home's device list into the view model's LiveData, and fills the room and type adapters.
 * setupData observes that LiveData and pushes each successful result, filtered by roomId, into the
 * devices list and the device adapter. LiveData keeps its latest value, so the observer receives
 * it whichever of the two methods runs first. initView wires the toolbar, the add-device panel and
 * the picker labels.
 */
package com.jalrolix.vht.main.ui.listRoom.listDevice

import android.os.Bundle
import app.ui.binding3.RoomListDeviceBaseBinding
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.OnItemClickListener
import app.ui.base.BaseViewModel
import app.ui.resource.Resource.Status
import app.ui.showToast
import app.navigation.ScreenCallbacks
import app.home.groupdevice.OrganizationAdapter
import app.room.device.list.DeviceClickHandler
import app.room.device.list.OrganizationSelectHandler
import app.room.device.list.RoomDeviceAdapter
import app.room.device.list.RoomListDeviceFragmentBase
import app.room.device.list.RoomTypeAdapter
import app.room.device.list.TypeFilterHandler
import app.room.device.list.RoomTypeAdapter.TypeDevice
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import kotlinx.coroutines.launch

class RoomListDeviceFragment : RoomListDeviceFragmentBase<RoomListDeviceBaseBinding, BaseViewModel>(), OnItemClickListener {
    lateinit var appNavigation: ScreenCallbacks

    private val layoutId: Int = R.layout.fragment_room_list_device
    val viewModel: RoomListDeviceViewModel by viewModels()

    /**
     * When roomId is null or blank, all devices of the home are shown; it is also passed on
     * unchanged in the add-device and filter bundles.
     */
    var roomId: String? = null
    var homeId: String? = null


    /**
     * Holds what the device adapter shows; onItemClick indexes into it by adapter position.
     */
    var devices: ArrayList<DeviceDataResponse> =
        arrayListOf()
    private var rooms: ArrayList<OrganizationResponse> =
        arrayListOf()
    var keyword = ""
    var deviceTypes: MutableList<TypeDevice> = mutableListOf()

    var type = 1

    /**
     * The adapters are lazy because requireContext needs the fragment to be attached; they are
     * first used in observeViewModel.
     */
    private val roomDeviceAdapter by lazy {
        RoomDeviceAdapter(requireContext(), DeviceClickHandler(this))
    }

    private val adapterRoom by lazy {
        OrganizationAdapter(requireContext(), OrganizationSelectHandler(this))
    }

    private val adapterType by lazy {
        RoomTypeAdapter(
            TypeFilterHandler(this)
        )
    }

    // The pickers' handlers read the adapters, the loaded devices and the picked room under these names.
    val deviceAdapter: RoomDeviceAdapter get() = roomDeviceAdapter
    val typeAdapter: RoomTypeAdapter get() = adapterType
    val allDevices: List<DeviceDataResponse> get() = devices
    var organizationId = ""

    override fun setupData() {
        // The add-device panel stays hidden until the first successful load, and a GONE view takes
        // no clicks.
        binding.lnShowData.visibility = View.GONE
        viewModel.deviceResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> setActivityLoading(true)
                Status.SUCCESS -> {
                    result.data?.devices?.let {

                        var data: List<DeviceDataResponse> = it
                        // Only keep the devices of the selected room
                        if (!roomId.isNullOrBlank()) {
                            // For example, with roomId "r1" and devices in organizations r1, r2,
                            // r1, two devices remain.
                            data = it.filter { device->device.organizationID == roomId }
                        }

                        if (data.isNotEmpty()) {
                            binding.rvStreamPackage.visibility = View.VISIBLE
                        }

                        // The list is refilled in place, emptied when no device is left;
                        // onItemClick reads positions from it, so it must hold exactly what is
                        // passed to setDevices.
                        this.devices.clear()
                        this.devices.addAll(data)

                        roomDeviceAdapter.setDevices(this.devices)
                    }

                    // Loading ends and the add-device panel appears even when the response has no
                    // device list.
                    setActivityLoading(false)
                    binding.lnShowData.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    setActivityLoading(false)
                    // The toast only appears when a message exists, while the log line always
                    // runs.
                    result.message?.let {
                        requireActivity().showToast(it)
                    }
                    Log.e("ERROR", "${result.message}")
                }

                else -> {}
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The same keys are written back into the bundles built in initView, so the add-device and
        // filter screens receive this screen's home and room.
        homeId = arguments?.getString("id")
        roomId = arguments?.getString("room_id")
        type = arguments?.getInt("type", 0)!!
        @Suppress("UNCHECKED_CAST")
        rooms =
            arguments?.getSerializable("list_room") as ArrayList<OrganizationResponse>

        // Without a home id nothing is loaded. Collection runs in viewModelScope, which outlives
        // the fragment's view, and each emitted Resource is posted to deviceResult.
        homeId?.let {
            viewModel.viewModelScope.launch {
                viewModel.roomRepository.getFamilyDevice(it)
                    .collect { result -> viewModel.deviceResult.postValue(result) }
            }
        }

        binding.rvStreamPackage.layoutManager = LinearLayoutManager(context)
        binding.rvStreamPackage.adapter = roomDeviceAdapter

        binding.rvApDevice.layoutManager = LinearLayoutManager(context)
        binding.rvApDevice.adapter = adapterRoom

        // This local list shadows the rooms field: an entry built with only a name comes first,
        // the passed rooms follow, and that first entry is preselected by its id.
        var rooms = arrayListOf(OrganizationResponse(name = getString(R.string.all)))
        binding.organizationNameText.text = rooms[0].name

        rooms.addAll(this.rooms)

        adapterRoom.setItems(rooms)


        adapterRoom.setSelectedId(rooms[0].id)

        binding.rvWifi.layoutManager = LinearLayoutManager(context)
        binding.rvWifi.adapter = adapterType

        // The first type, with an empty type list, is the catch-all entry shown as the label's
        // default.
        deviceTypes = mutableListOf(
            TypeDevice(
                name = "Tất cả",
                types = listOf()
            )
        )
        binding.typeNameText.text = deviceTypes[0].name
        // list is the same object as deviceTypes, so these additions also end up in the list sent
        // to the filter screen.
        var list = deviceTypes
        list.addAll(
            arrayListOf(
                TypeDevice(
                    name = "Công tắc",
                    types = listOf("1", "12", "18", "15") //switch
                ),
                TypeDevice(
                    name = "Ổ cắm",
                    types = listOf("16", "19") //socket
                ),
                TypeDevice(
                    name = "Gateway",
                    types = listOf("2", "gw_ir", "gw", "17") //gateway
                ),
                TypeDevice(
                    name = "Cảm biến khói",
                    types = listOf("6") //smoke
                ), TypeDevice(
                    name = "Cảm biến cửa",
                    types = listOf("3") //door sensor
                ), TypeDevice(
                    name = "Cảm biến chuyển động",
                    types = listOf("4") //move sensor
                ), TypeDevice(
                    name = "Cảm biến nhiệt độ/độ ẩm",
                    types = listOf("5") //temp humidity
                ), TypeDevice(name = "Máy lọc không khí", types = listOf("7")), TypeDevice(
                    name = "Camera",
                    types = listOf("cam", "0", "camVTT", "camIpc")
                )
            )
        )
        adapterType.submitList(list)
        // Position 0 is the catch-all entry.
        adapterType.setSelectedPosition(0)

        // With type 2 the room label is hidden, so the room picker cannot be opened.
        if (type == 2) {
            binding.organizationNameText.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.lnShowData.setOnClickListener {
            val bundle = bundleOf(
                "id" to homeId,
                "list_room" to rooms,
                "room_id" to roomId
            )
            appNavigation.openAddDevice(bundle)
        }

        // The filter screen receives the current devices, the type list and the same home and room
        // context as this screen.
        binding.toolbar.setOnRightClickListener {
            val bundle = Bundle()
            bundle.putSerializable("LIST_DEVICE", devices)
            bundle.putString("id", homeId)
            bundle.putString("room_id", roomId)
            bundle.putSerializable("list_room", rooms)
            // putParcelableArrayList needs an ArrayList of Parcelable elements, so TypeDevice has
            // to be Parcelable for this to compile.
            bundle.putParcelableArrayList("type_device", ArrayList(deviceTypes))
            bundle.putInt("type", type)
            appNavigation.openDeviceFilter(bundle)
        }

        // Only one picker can be open at a time: opening one hides the other. Tapping the label of
        // the open picker closes it along with the overlay; otherwise the picker and the overlay
        // are shown.
        binding.organizationNameText.setOnClickListener {
            binding.overlayView.visibility = View.VISIBLE
            binding.rvWifi.visibility = View.GONE
            if (binding.rvApDevice.visibility == View.VISIBLE) {
                binding.overlayView.visibility = View.GONE
                binding.rvApDevice.visibility = View.GONE
            } else {
                binding.rvApDevice.visibility = View.VISIBLE

            }
        }

        binding.typeNameText.setOnClickListener {
            binding.overlayView.visibility = View.VISIBLE
            binding.rvApDevice.visibility = View.GONE
            if (binding.rvWifi.visibility == View.VISIBLE) {
                binding.overlayView.visibility = View.GONE
                binding.rvWifi.visibility = View.GONE
            } else {
                binding.rvWifi.visibility = View.VISIBLE

            }
        }

        // Returning true consumes every touch on the overlay, so the views beneath it do not react
        // while a picker is open.
        binding.overlayView.setOnTouchListener { _, _ ->
            true
        }

    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        // The position is used as an index into devices, which matches the adapter contents set in
        // setupData.
        bundle.putSerializable("DEVICE_ITEM", devices[position])
        appNavigation.openDeviceDetail(bundle)
    }

    companion object {

        const val INITIAL_VALUE = 0
    }

}
