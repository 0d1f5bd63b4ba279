/*
 * Lets the user take devices of one home and either move the selected ones into a chosen room or
 * delete them. observeViewModel reads the navigation arguments, builds the room picker with a
 * leading "all rooms" entry and the device type picker, and starts loading devices through
 * setupDeviceList. setupData watches the view model: loaded devices are copied into listDevice,
 * turned into rows by prepareMoveDevices and shown by deviceAdapter. btMove and btDelete send the
 * ids of the rows marked selected. After a successful move or delete, the rows are rebuilt from
 * listDevice.
 */
package com.jalrolix.vht.main.ui.listRoom.moveDevice

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding3.DeviceListBindingImpl
import app.device.config.MqttClient
import app.home.groupdevice.OrganizationAdapter
import app.navigation.ScreenCallbacks
import app.room.device.list.RoomTypeAdapter
import app.room.moveDevice.DeviceSelectionCallback
import app.room.moveDevice.MoveDeviceAdapter
import app.room.moveDevice.MoveDeviceFragmentBase
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.ui.showToast
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

class MoveDeviceFragment : MoveDeviceFragmentBase<DeviceListBindingImpl, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_move_device

    private val shareViewModel by activityViewModels<ShareViewModel>()
    private val vm by viewModels<MoveDeviceViewModel>()

    var roomId: String? = null
    /**
     * Home id from the arguments. It is used both to load the devices and to look up the home
     * name.
     */
    private var id: String? = null
    var deviceId: String? = null
    private var mqttClient: MqttClient? = null

    /**
     * Local copy of the last loaded devices. Every prepareMoveDevices call from this fragment is
     * built from it, and a successful delete shrinks it.
     */
    private var listDevice: ArrayList<DeviceDataResponse> = arrayListOf()
    var listRoom: ArrayList<OrganizationResponse>? = arrayListOf()
    /**
     * Target room for a move. A room entry whose id is null leaves it as an empty string.
     */
    private var selectedRoomId = ""
    private var selectedDeviceType: String? = ""
    /**
     * Ids captured when Move or Delete is tapped. The delete result reads them to know which
     * devices to drop from listDevice.
     */
    private var deviceIds: MutableList<String> = mutableListOf()
    private var listTypeDevice = mutableListOf<RoomTypeAdapter.TypeDevice>()
    /**
     * When the value is 2, the room picker label is hidden. When arguments exist and carry no
     * "type", it becomes DEFAULT_VALUE.
     */
    private var type: Int = 1
    private var selectedRoomName = ""

    /**
     * A tapped row becomes the selected one through DeviceSelectionCallback, which republishes the
     * rows.
     */
    private val deviceAdapter by lazy {
        MoveDeviceAdapter(requireContext(), DeviceSelectionCallback(this))
    }

    /**
     * Picking a room stores its id and name as the move target and calls setupDeviceList. That
     * call reloads the devices of the whole home by id, not of the picked room.
     */
    val roomAdapter by lazy {
        OrganizationAdapter(requireContext()) { _, item ->
                selectedRoomId = item.id ?: ""
                selectedRoomName = item.name ?: ""
                binding.tvRoomName.text = item.name
                setupDeviceList()
        }
    }

    /**
     * Picking a type only records selectedDeviceType and updates the label.
     */
    val deviceTypeAdapter by lazy {
        RoomTypeAdapter { name, _, _ ->
            selectedDeviceType = name
            binding.tvDeviceName.text = name
        }
    }

    override fun createViewModel(): BaseViewModel = vm

    override fun observeViewModel() {
        super.observeViewModel()
        // Takes the MQTT client held by the activity-scoped ShareViewModel.
        mqttClient = shareViewModel.mqttClient

        // Arguments must be read before the lists are built, because setupDeviceList needs id and
        // the adapters are filled from listRoom and listTypeDevice.
        arguments?.let {
            roomId = it.getString("room_id")
            id = it.getString("id")
            it.getString("name")
            type = it.getInt("type", DEFAULT_VALUE)
            listRoom = it.getSerializable("list_room") as ArrayList<OrganizationResponse>
            listTypeDevice =
                it.getParcelableArrayList<RoomTypeAdapter.TypeDevice>("type_device")?.toMutableList()
                    ?: mutableListOf()
        }

        // Finds the home name by matching id against the family list of the shared home data.
        shareViewModel.getHomeData()?.familyList?.find { it.id == id }?.name.let {
            binding.tvHomeName.text = it
        }

        // This first use creates the lazy deviceAdapter and attaches it, before any device result
        // arrives.
        setupDeviceList()
        binding.rvListRoom.layoutManager = LinearLayoutManager(context)
        binding.rvListRoom.adapter = roomAdapter

        // The first entry stands for "all rooms"
        val itemRoom = arrayListOf(OrganizationResponse(name = getString(R.string.room)))
        binding.tvRoomName.text = itemRoom[0].name
        // Two rooms from the arguments give three entries, with index 0 standing for all rooms.
        listRoom?.let { itemRoom.addAll(it) }
        roomAdapter.setItems(itemRoom)
        // Highlights the "all rooms" entry, matching the label set just above.
        roomAdapter.setSelectedId(itemRoom[0].id)

        binding.rvListTypeDevice.layoutManager = LinearLayoutManager(context)
        binding.rvListTypeDevice.adapter = deviceTypeAdapter
        deviceTypeAdapter.submitList(listTypeDevice)

        if (listTypeDevice.isNotEmpty()) {
            binding.tvDeviceName.text = listTypeDevice[0].name
            deviceTypeAdapter.setSelectedPosition(0)
        }

        // Type 2 (opened from a room) hides the room label, so its click listener cannot open the
        // room picker: the devices go to the room the screen was opened from (room_id).
        if (type == 2) {
            binding.tvRoomName.visibility = View.GONE
            listRoom?.find { it.id == roomId }?.let { selectedRoomId = it.id.orEmpty(); selectedRoomName = it.name.orEmpty() }
        }
    }

    override fun setupData() {
        // An empty device list shows tvEmpty. A non-empty list replaces listDevice's contents in
        // place, so the list object read by the adapter callbacks stays the same, and then the
        // rows are rebuilt.
        vm.deviceResult.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource, { response ->
                response?.let {
                    binding.recyclerView.visibility = View.GONE
                    val list = it.devices

                    if (list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        listDevice.clear()
                        listDevice.addAll(list)
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvEmpty.visibility = View.GONE
                        vm.prepareMoveDevices(listDevice)
                    }
                } ?: run {
                    binding.recyclerView.visibility = View.GONE
                }
            }, {
                binding.recyclerView.visibility = View.GONE
            })
        }

        // Every row list is submitted, so the adapter is cleared when no devices remain.
        vm.moveDeviceList.observe(viewLifecycleOwner) { data ->
            deviceAdapter.submitList(data)
        }

        vm.actionResult.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource, {
                vm.prepareMoveDevices(listDevice)
            }, {
            })
        }

        // On success the captured ids are cleared and the rows are rebuilt from the unchanged
        // listDevice.
        vm.moveResult.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource,
                onSuccess = {
                    deviceIds = mutableListOf()
                    showToast(R.string.move_device_success)
                    vm.prepareMoveDevices(listDevice)
                },
                onError = {
                    showToast(R.string.move_device_fail)
                }
            )
        }

        vm.eventResult.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource, {
                // Relies on deviceIds still holding the ids captured at the Delete tap. For
                // example, if rows A and B were selected, listDevice loses A and B before the rows
                // are rebuilt.
                listDevice.removeIf { deviceIds.contains(it.id) }
                showToast(R.string.delete_success)
                vm.prepareMoveDevices(listDevice)
            }, {
                showToast(R.string.delete_fail)
            })
        }
    }

    override fun initView() {
        binding.toolBar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.toolBar.setOnRightClickListener {
        }

        binding.btMove.setOnClickListener {
            // Rows marked selected give their ids, and rows without an id are dropped by
            // mapNotNull. The move uses whatever selectedRoomId holds at tap time.
            deviceIds = vm.moveDeviceList.value.orEmpty().filter { it.isSelected }.mapNotNull { it.id }.toMutableList()
            vm.moveDevice(selectedRoomId, deviceIds)
        }
        binding.btDelete.setOnClickListener {
            deviceIds = vm.moveDeviceList.value.orEmpty().filter { it.isSelected }.mapNotNull { it.id }.toMutableList()
            vm.deleteDeviceById(deviceIds)
        }
        binding.tvRoomName.setOnClickListener {
            binding.bgFilter.visibility = View.VISIBLE
            binding.rlListRoom.visibility = View.VISIBLE
        }
        binding.tvDeviceName.setOnClickListener {
            binding.bgFilter.visibility = View.VISIBLE
            binding.rlListTypeDevice.visibility = View.VISIBLE
        }

        // A press on the backdrop closes both popups and the backdrop itself. Only ACTION_DOWN is
        // consumed, and performClick keeps click handling for accessibility.
        binding.bgFilter.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.rlListRoom.visibility = View.GONE
                binding.rlListTypeDevice.visibility = View.GONE
                binding.bgFilter.visibility = View.GONE
                v.performClick()
                true
            } else {
                false
            }
        }
    }

    fun setupDeviceList() {
        // Reloads the devices by home id, and does nothing when id is missing. Each call also sets
        // a new layout manager and reattaches the adapter.
        id?.let { vm.loadFamily(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = deviceAdapter
    }

    // Members the screen's helpers in app.room.moveDevice read under their own names.
    val moveDeviceViewModel: MoveDeviceViewModel get() = vm
    val deviceList: ArrayList<DeviceDataResponse> get() = listDevice
    val moveDeviceAdapter: MoveDeviceAdapter get() = deviceAdapter
    val shareData: MqttClient? get() = mqttClient

    /** Room and type of the tapped device, and the room and types the device list is filtered by. */
    var deviceOrgId: String? = null
    var deviceType: String? = null
    var selectedOrgId = ""
    val stringList = mutableListOf<String>()

    // Loading shows the spinner; success or error hides it and hands on the data or the message.
    private fun <T> handleResponse(resource: Resource<T>, onSuccess: (T?) -> Unit, onError: (String?) -> Unit) {
        setActivityLoading(resource.status == Resource.Status.LOADING)
        when (resource.status) {
            Resource.Status.SUCCESS -> onSuccess(resource.data)
            Resource.Status.ERROR -> onError(resource.message)
            else -> {}
        }
    }

    // A message with a placeholder (the move's) names the room picked.
    private fun showToast(resId: Int) = requireContext().showToast(getString(resId, selectedRoomName))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
