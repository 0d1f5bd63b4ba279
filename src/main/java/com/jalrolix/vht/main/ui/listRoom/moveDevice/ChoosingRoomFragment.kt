/*
 * Lets the user pick a destination room when moving devices, then reports the move result.
 * Arguments supply the room list, the devices being moved, a move type and an optional device
 * whose current room is pre-highlighted. The adapter shows the rooms, the Next button hands off to
 * ChoosingRoomConfirmListener, and MoveDeviceViewModel's actionResult drives the loading state,
 * the success dialog and the navigation that follows.
 */
package com.jalrolix.vht.main.ui.listRoom.moveDevice

import android.view.View
import app.ui.binding3.RoomListBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ScreenCallbacks
import app.room.moveDevice.ChoosingRoomConfirmListener
import app.room.moveDevice.ChoosingRoomFragmentBase
import app.room.moveDevice.RoomChooserAdapter
import app.room.moveDevice.RoomSelectedCallback
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.MoveDeviceData
import com.jalrolix.vht.main.model.home.OrganizationResponse

class ChoosingRoomFragment : ChoosingRoomFragmentBase<RoomListBinding, BaseViewModel>() {
    private val viewModel: MoveDeviceViewModel by viewModels()
    private val layoutId = R.layout.fragment_choosing_room

    lateinit var appNavigation: ScreenCallbacks

    var roomList: ArrayList<OrganizationResponse> = ArrayList()
    var selectedRoom: OrganizationResponse = OrganizationResponse()
    var deviceList: List<MoveDeviceData> = ArrayList()
    /**
     * Defaults to 1 unless PARAM_TYPE_MOVE_DEVICE is passed; on success, 1 and 2 map to their own
     * navigation handlers and any other value, such as 0, to handleDefaultMove.
     */
    var moveType = 1
    var deviceItem: DeviceDataResponse? = null

    // The confirm listener reads the devices, the picked room and the view model under these names.
    val listMoveData: List<MoveDeviceData> get() = deviceList
    val organization: OrganizationResponse get() = selectedRoom
    val moveDeviceViewModel: MoveDeviceViewModel get() = viewModel


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy so that requireContext() runs only once the fragment is attached; the callback gets
     * this fragment so it can report room taps back.
     */
    val roomAdapter: RoomChooserAdapter by lazy { RoomChooserAdapter(requireContext(), RoomSelectedCallback(this)) }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Reads each argument only when its key is present, so missing keys keep the field defaults
     * above.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        arguments?.let {
            if (it.containsKey("deviceid")) {
                val deviceId = it.getString("deviceid")
            }

            if (it.containsKey("list_room")) {
                roomList = it.getSerializable("list_room") as ArrayList<OrganizationResponse>
            }

            if (it.containsKey("LIST_DEVICE")) {
                deviceList = it.getSerializable("LIST_DEVICE") as MutableList<MoveDeviceData>
            }

            if (it.containsKey("PARAM_TYPE_MOVE_DEVICE")) {
                moveType = it.getInt("PARAM_TYPE_MOVE_DEVICE")
            }

            if (it.containsKey("DEVICE_ITEM")) {
                deviceItem = it.getSerializable("DEVICE_ITEM") as? DeviceDataResponse
            }
        }

        binding.rvListRoom.layoutManager = LinearLayoutManager(context)
        binding.rvListRoom.adapter = roomAdapter
        // Clearing before adding keeps the adapter from holding duplicate rooms if this method
        // runs again.
        roomAdapter.rooms.clear()
        roomAdapter.rooms.addAll(
            roomList
        )
        roomAdapter.notifyDataSetChanged()

        // Highlights the room the single device already belongs to; without DEVICE_ITEM or an
        // organizationID, nothing is preselected.
        if (deviceItem != null) {
            val organizationID = deviceItem!!.organizationID
            if (organizationID != null) {
                roomAdapter.selectedId = organizationID

                roomAdapter.notifyDataSetChanged()
            }
        }

        // selectedRoom starts as the highlighted room, or the first room when none matches, and the
        // Next button is shown only when at least one room exists.
        if (roomList.isNotEmpty()) {
            binding.btNext.visibility = View.VISIBLE
            selectedRoom = deviceItem?.organizationID?.let { orgId -> roomList.firstOrNull { it.id == orgId } }
                ?: roomList.first()
        } else {
            binding.btNext.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.goBack()
        }
        binding.btNext.setOnClickListener(
            ChoosingRoomConfirmListener(
                this
            )
        )
    }

    override fun setupData() {
        // LOADING shows the activity spinner, SUCCESS publishes ORG_ID and shows a success dialog,
        // and ERROR only hides the spinner.
        viewModel.actionResult.observe(viewLifecycleOwner){
            when(it.status) {
                Resource.Status.LOADING -> {
                    setActivityLoading(true)
                }
                Resource.Status.SUCCESS -> {
                    // Hand the chosen room id back to the screen this one was opened from
                    appNavigation.navController()
                        ?.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("ORG_ID", selectedRoom.id)

                    val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
                    dialog.showDialog()
                    dialog.showIcon(R.drawable.ic_success)
                    // The subtitle uses selectedRoom.name, so it names whichever room was last
                    // stored in selectedRoom.
                    dialog.setSubTitles(getString(R.string.move_device_success,selectedRoom.name))
                    dialog.tvTitle.visibility = View.GONE
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed {
                        it.dismiss()
                        // For example, moveType 2 dismisses the dialog and calls handleMoveType2.
                        when(moveType){
                            1 -> appNavigation.handleMoveType1()
                            2 -> appNavigation.handleMoveType2()
                            else -> appNavigation.handleDefaultMove()

                    }

                    }
                    // The spinner is cleared as soon as the dialog is shown, not when it is
                    // dismissed.
                    setActivityLoading(false)
                }
                Resource.Status.ERROR -> {
                    setActivityLoading(false)
                }
            }
        }
    }

}
