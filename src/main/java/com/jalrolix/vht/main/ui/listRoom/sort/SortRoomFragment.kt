/*
 * Lets the user reorder the rooms of one sub-organization by dragging them, then saves the new
 * order. The adapter holds the working order, and an ItemTouchHelper built on RoomSortCallback
 * drives the drags. The fragment's "id" argument picks the sub-organization; the stored room list
 * comes from the activity-scoped AppDataViewModel. On the right toolbar action, the adapter's
 * order is compared with the stored one. An unchanged order just navigates up; a changed one goes
 * to SortRoomViewModel, whose result comes back through RoomStateObserver.
 */
package com.jalrolix.vht.main.ui.listRoom.sort

import androidx.fragment.app.activityViewModels
import app.ui.binding3.ToolbarListBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.room.sort.RoomSortCallback
import app.room.sort.RoomStateObserver
import app.room.sort.SortRoomAdapter
import app.room.sort.SortRoomBaseFragment
import app.room.sort.StartDragReference
import app.room.sort.SubOrgObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel

class SortRoomFragment :
    SortRoomBaseFragment<ToolbarListBinding, BaseViewModel>() {
    lateinit var appNavigation: ScreenCallbacks
    override fun getLayoutId(): Int = R.layout.fragment_sort_room
    private val sortViewModelDelegate = viewModels<SortRoomViewModel>()
    private val shareViewModelDelegate = activityViewModels<ShareViewModel>()
    private val appDataViewModelDelegate = activityViewModels<AppDataViewModel>()

    /**
     * Built on first access, so one adapter serves the fragment; StartDragReference gets the
     * fragment so the adapter can start drags through it.
     */
    private val organizationAdapterDelegate = lazy { SortRoomAdapter(StartDragReference(this)) }

    private val touchCallbackDelegate = lazy { RoomSortCallback(this) }

    /**
     * Shares the single RoomSortCallback instance; it is only attached to the list in
     * observeViewModel.
     */
    val itemTouchHelperDelegate = lazy { ItemTouchHelper(touchCallbackDelegate.value) }

    val organizationAdapter: SortRoomAdapter
        get() {
            return organizationAdapterDelegate.value
        }

    val appDataViewModel: AppDataViewModel
        get() {
            return appDataViewModelDelegate.value
        }

    val sortRoomViewModel: SortRoomViewModel
        get() {
            return sortViewModelDelegate.value
        }

    override fun setupData() {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        sortRoomViewModel.resultLiveData.observe(viewLifecycleOwner, RoomStateObserver(this))
        appDataViewModel.organizations.observe(viewLifecycleOwner, SubOrgObserver(this))
        // The rooms screen this opens from clears the shared lists as it goes: load them anew.
        appDataViewModel.loadOrganizations()
    }

    override fun createViewModel(): BaseViewModel {
        return sortRoomViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The adapter is set before the helper is attached, so drags act on the items it holds.
        binding.recyclerView.adapter = organizationAdapter
        itemTouchHelperDelegate.value.attachToRecyclerView(binding.recyclerView)
    }

    override fun initView() {
        binding.toolBar.setOnRightClickListener {
            // Leave without saving when the room order is unchanged
            val subOrg = appDataViewModel.organizations.value?.find {
                // When the argument is absent, the empty string is used as the id to match.
                it.id == requireArguments().getString("id", "")
            }
            // Example: stored rooms [a, b] and adapter items [a, b] give true, so nothing is sent;
            // [b, a] gives false. An empty stored list also gives true, and an unmatched
            // sub-organization gives false.
            val shouldSkip =
                subOrg?.subOrg?.indices?.all { subOrg.subOrg[it].id == organizationAdapter.items[it].id }
                    ?: false
            if (shouldSkip) appNavigation.navigateUp() else {
                // Sends every room id in the current on-screen order, not just the moved ones.
                sortRoomViewModel.sortRoom(arguments?.getString("id")
                    .toString(), organizationAdapter.items.map { it.id })
            }
        }

        binding.toolBar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
