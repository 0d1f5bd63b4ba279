/*
 * Builds the edit-room screen on EditRoomFragmentBase. initView passes the fragment itself to the
 * delete, edit and room-list click listeners and wires the toolbar back button. observeViewModel
 * then reads the item id, room id and room list from the fragment arguments, and titles the
 * toolbar with the share view model's pending home name. setupData sends the view model's result
 * LiveData to EditRoomStateObserver, bound to the view lifecycle, so updates stop when the view is
 * destroyed.
 */
package com.jalrolix.vht.main.ui.listRoom.editRoom

import androidx.fragment.app.activityViewModels
import app.ui.binding3.ToolbarDetailBinding
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.room.editroom.DeleteRoomClickListener
import app.room.editroom.EditRoomClickListener
import app.room.editroom.EditRoomFragmentBase
import app.room.editroom.EditRoomStateObserver
import app.room.editroom.OpenRoomListClickListener
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel

class EditRoomFragment : EditRoomFragmentBase<ToolbarDetailBinding, BaseViewModel>() {
    val editRoomViewModel by viewModels<EditRoomViewModel>()
    /**
     * Scoped to the activity, so the pending home name comes from state set on the same activity
     * instance.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()
    val appDataViewModel by activityViewModels<AppDataViewModel>()
    var itemId: String? = null
    var title: String? = null
    var roomId: String? = null
    private val layoutId = R.layout.fragment_edit_room
    /**
     * Must be assigned before the back button is clicked, or reading it throws.
     */
    lateinit var appNavigation: ScreenCallbacks
    var roomList: ArrayList<OrganizationResponse> = arrayListOf()
    override fun createViewModel(): BaseViewModel = editRoomViewModel
    override fun initView() {
        binding.titleText.setOnClickListener(DeleteRoomClickListener(this))
        binding.rightLayout.setOnClickListener(EditRoomClickListener(this))
        binding.leftLayout.setOnClickListener(OpenRoomListClickListener(this))
        // Toolbar back button leaves the screen
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        itemId = arguments?.getString("id")
        roomId = arguments?.getString("room_id")
        // The arguments must hold a list under list_room; if the list or the bundle is absent, the
        // cast to the non-null type throws.
        roomList =
            arguments?.getSerializable("list_room") as ArrayList<OrganizationResponse>
        title = shareViewModel.pendingHomeName.toString()
        binding.toolbar.title = title
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun setupData() {
        editRoomViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            EditRoomStateObserver(this)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
