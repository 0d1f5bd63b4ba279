/*
 * Shows a list of organizations and their rooms and sends room clicks on to the next screen. The
 * organization data takes this path: observeViewModel starts a repository call in the view model's
 * coroutine scope, the call posts its result into organizationResult, and the observer that
 * setupData registered receives it. Both observers are built with this fragment, so they can reach
 * its adapter and fields. Toolbar and row clicks build argument bundles that carry the "id" taken
 * from this fragment's arguments.
 */
package com.jalrolix.vht.main.ui.listRoom

import android.os.Bundle
import app.ui.binding3.ListRoomBinding
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.OnItemClickListener
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import ui.listroom.hilt.AddRoomClickListener
import ui.listroom.hilt.ListRoomFragmentBase
import ui.listroom.hilt.OrganizationAdapter
import ui.listroom.hilt.OrganizationObserver
import ui.listroom.hilt.OrganizationSelectHandler
import ui.listroom.hilt.RoomListObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.home.RoomResponse
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ListRoomFragment : ListRoomFragmentBase<ListRoomBinding, BaseViewModel>(), OnItemClickListener {

    companion object {
        val DEFAULT_TYPE = 0
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_list_room

    val roomViewModel: ListRoomViewModel by viewModels()

    val shareViewModel: ShareViewModel by activityViewModels()

    val appDataViewModel: AppDataViewModel by activityViewModels()

    /**
     * Set from the "id" argument in observeViewModel and passed on as "id" when opening add-room
     * and room settings.
     */
    var roomId: String = ""

    /**
     * onItemClick reads this list by position, so its order must match the rows that are shown.
     */
    var rooms: List<RoomResponse>? = arrayListOf()

    var organizations = arrayListOf<OrganizationResponse>()

    /**
     * Lazy because requireContext needs an attached fragment; it is first used in
     * observeViewModel.
     */
    val adapter by lazy {
        OrganizationAdapter(requireContext(), OrganizationSelectHandler(this))
    }

    override fun setupData() {
        binding.contentLayout.visibility = View.VISIBLE
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // not when the fragment is.
        roomViewModel.deviceResult.observe(viewLifecycleOwner, RoomListObserver(this))
        roomViewModel.organizationResult.observe(viewLifecycleOwner, OrganizationObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return roomViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // When there are no arguments or no "id" entry, roomId is set to an empty string.
        roomId = arguments?.getString("id") ?: ""
        // Load the organizations together with their rooms
        roomViewModel.viewModelScope.launch {
            // postValue can be called from any thread. LiveData keeps the latest value, so an
            // observer that starts later still gets it.
            roomViewModel.organizationResult.postValue(roomViewModel.homeRepository.getLastOrganization(roomId))
        }
        val homeAdapter = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = homeAdapter
        binding.recyclerView.adapter = adapter
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.goBack()
        }

        binding.contentLayout.setOnClickListener(AddRoomClickListener(this))

        binding.toolbar.setOnRightClickListener {
            val bundle = Bundle()
            bundle.putString("id", roomId)
            appNavigation.openAddRoom(bundle)

        }

    }

    override fun onDestroyView() {
        // Clears the shared activity-scoped data before the base class tears down the view.
        appDataViewModel.clearData()
        super.onDestroyView()

    }

    /**
     * i indexes rooms. An index past the end throws, a null list puts null values in the bundle,
     * and any editMode ordinal other than 0 or 1 does nothing.
     */
    override fun onItemClick(i: Int) {
        val bundle = Bundle()
        // 0: edit a room, 1: choose a room
        when (shareViewModel.editMode.ordinal) {
            0 -> {
                bundle.putString("id", roomId)
                bundle.putString("room_id", rooms?.get(i)?.id)
                bundle.putString("name", rooms?.get(i)?.name)
                appNavigation.openRoomSettings(bundle)
            }
            1 -> {
                bundle.putString("name", rooms?.get(i)?.name)
                appNavigation.openRoomSelect(bundle)
            }
        }
    }
}
