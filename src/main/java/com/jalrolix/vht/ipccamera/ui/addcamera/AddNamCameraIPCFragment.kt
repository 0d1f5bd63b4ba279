/*
 * Lets the user finish adding a camera by naming it and choosing a room. Connection and firmware
 * results from the shared AddCameraModel reach this screen through observers that wrap the
 * fragment. If ShareViewModel holds an organization, its sub-organizations appear as room chips in
 * a wrapping flexbox list. If it has none, three suggested room names appear instead, and taps on
 * those go to a separate listener. The done button hands control to AddNamCameraClickListener,
 * which receives this fragment.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import app.camera.binding.AddRoomBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.addcamera.AddNamCameraClickListener
import app.addcamera.AddNamCameraIpcFragmentBase
import app.addcamera.CameraSelectListener
import app.addcamera.ConnectStatusObserver
import app.addcamera.FirmwareStatusObserver
import app.common.StateCallbacks
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.ui.addDevice.success.RoomSelectAdapter
import app.ui.adapter.OnItemClickListener
import app.ui.base.BaseViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the three lateinit fields below when the fragment attaches, so they must not be read
 * before that point.
 */
@AndroidEntryPoint
class AddNamCameraIPCFragment : AddNamCameraIpcFragmentBase<AddRoomBinding, BaseViewModel>(), OnItemClickListener {
    val logTag: String = AddNamCameraIPCFragment::class.simpleName.toString()

    companion object {
        const val UNSET_INT = 0
    }

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for AddCameraModel
     * shares this instance, including the name and results it holds.
     */
    val addCameraModel: AddCameraModel by activityViewModels()

    /**
     * organization
     */
    var selectedOrganization: OrganizationResponse? = null
    /**
     * Holds the rooms now on screen. It stays empty when there is no organization or it has no
     * sub-organizations.
     */
    var organizations: List<OrganizationResponse> = ArrayList()
    /**
     * Stays null until a real room is tapped, then holds that room's index in the adapter list.
     */
    var selectedPosition: Int? = null
    var selectedSubPosition: Int? = null
    var organizationId: String = ""

    private val shareViewModel: ShareViewModel by activityViewModels()

    @Inject
    lateinit var dataHelper: RxPreferences

    @Inject
    lateinit var navigation: StateCallbacks

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    val appDataViewModel: AppDataViewModel by activityViewModels()

    override fun setupData() {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed, even if the fragment lives on.
        addCameraModel.addCameraResult.observe(viewLifecycleOwner, ConnectStatusObserver(this))

        addCameraModel.firmwareInfo.observe(viewLifecycleOwner, FirmwareStatusObserver(this))
    }

    override fun createViewModel(): BaseViewModel = addCameraModel

    override fun observeViewModel() {

        // Flexbox makes the room chips fill each row from the left and then wrap to the next row,
        // centred vertically within the row.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }

        binding.suggestRoomList.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }

        // The organization is read once each time observeViewModel runs. If it is null, the room
        // section keeps the visibility set in the layout.
        selectedOrganization = shareViewModel.organizationData

        if (selectedOrganization != null) {
            binding.addRoomLayout.visibility = View.VISIBLE

            val subOrg = selectedOrganization?.subOrg
            // For example, an organization with two sub-organizations shows those two rooms. A
            // null or empty list falls through to the three suggestions.
            if (!subOrg.isNullOrEmpty()) {
                organizations = subOrg

                val roomSelectAdapter =
                    RoomSelectAdapter(requireContext(), subOrg as MutableList<OrganizationResponse>)
                // Taps on real rooms reach onItemClick below. Taps on suggestions go through
                // CameraSelectListener instead.
                roomSelectAdapter.setOnItemClickListener(this)
                binding.recyclerView.adapter = roomSelectAdapter
            } else {
                // No rooms yet: offer a few default room names
                binding.roomTitle.text = "Gợi ý tạo phòng"
                val suggestRoomSelectAdapter = RoomSelectAdapter(
                    requireContext(), mutableListOf(
                        OrganizationResponse(name = "Phòng khách"),
                        OrganizationResponse(name = "Phòng ngủ"),
                        OrganizationResponse(name = "Phòng bếp"),
                    )
                )
                suggestRoomSelectAdapter.setOnItemClickListener(CameraSelectListener(this))
                binding.suggestRoomList.adapter = suggestRoomSelectAdapter
            }

        } else {
            organizationId = selectedOrganization?.id ?: ""
        }

    }

    override fun initView() {
        // Copies the typed name into passwordInput before the done button is wired, so the
        // button's handler sees both values.
        addCameraModel.passwordInput.value = addCameraModel.nameInput.value.toString()
        binding.doneButton.setOnClickListener(AddNamCameraClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated so the layout's binding expressions can read
        // addCameraModel.
        binding.model = addCameraModel
    }

    override fun getLayoutId(): Int = R.layout.add_name_camera_ipc_fragment

    /**
     * Only the index is recorded. selectedOrganization and organizationId are left unchanged.
     */
    override fun onItemClick(position: Int) {
        selectedPosition = position
    }
}
