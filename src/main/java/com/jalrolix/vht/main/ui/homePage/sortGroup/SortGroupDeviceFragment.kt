/*
 * Shows the device groups in a list the user can reorder by dragging, and saves the chosen order.
 * observeViewModel connects the adapter and the drag helper to the RecyclerView, then fills the
 * adapter from the saved order. If nothing is saved, it uses every group from
 * GroupDevice.allGroups(). The toolbar's right button saves adapter.items through rxPreferences
 * and then goes back, while the left button goes back without saving. Both buttons ignore
 * throttled clicks.
 */
package com.jalrolix.vht.main.ui.homePage.sortGroup

import app.ui.binding3.ToolbarListBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.base.BaseViewModel
import app.ui.navigation.CameraNavigation
import app.ui.home.sort.SortAdapter
import app.ui.home.sort.SortGroupDeviceBaseFragment
import app.ui.home.sort.SortItemTouchCallback
import app.ui.home.sort.StartDragReference
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.GroupDevice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SortGroupDeviceFragment : SortGroupDeviceBaseFragment<ToolbarListBinding, BaseViewModel>() {


    @Inject
    lateinit var appNavigation: CameraNavigation

    @Inject
    lateinit var rxPreferences: RxPreferences


    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val viewModel: SortGroupDeviceViewModel by viewModels()

    val adapter: SortAdapter by lazy {
        SortAdapter(StartDragReference(this))
    }

    private val navigationHelper: SortItemTouchCallback by lazy {
        SortItemTouchCallback(this)
    }

    /**
     * Built lazily from navigationHelper and first used when observeViewModel attaches it to the
     * list.
     */
    val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(navigationHelper)
    }


    override fun createViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort_room
    }

    override fun initView() {
        binding.toolBar.setOnLeftClickListener {
            if (isThrottled()) return@setOnLeftClickListener
            appNavigation.goBack()
        }
        binding.toolBar.setOnRightClickListener {
            if (isThrottled()) return@setOnRightClickListener
            // adapter.items already holds the order after any drags, so it is saved as shown.
            rxPreferences.saveGroupOrder(adapter.items)
            appNavigation.goBack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.toolBar.setTitle(getString(R.string.action_sort))
        binding.recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        var list = rxPreferences.loadGroupOrder()
        // An empty saved order, for example before any save, falls back to all groups.
        if (list.isEmpty()) {
            list = GroupDevice.allGroups()
        }
        adapter.items.clear()
        adapter.items.addAll(list)
        // Refreshes positions 0 to list.size - 1 so the rows show the newly loaded order.
        adapter.notifyItemRangeChanged(0, list.size)
    }
}
