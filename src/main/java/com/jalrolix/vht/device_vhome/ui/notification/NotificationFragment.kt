/*
 * Shows a paged, pull-to-refresh list of notification events whose items can be checked for bulk
 * actions. The view model's three LiveData streams drive the screen: load state and request status
 * go to dedicated observers, and each new paged list is handed to PagingObserver. Listener and
 * observer objects receive the fragment itself instead of lambdas, so they reach the binding, the
 * adapter and the view model through it. All subscriptions use viewLifecycleOwner, so they end
 * when the view is destroyed.
 */
package com.jalrolix.vht.device_vhome.ui.notification

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewModel
import app.ui.binding2.NotificationListBindingImpl
import app.notification.event.CheckedModeObserver
import app.notification.event.DeleteClickListener
import app.notification.event.EmptyStateObserver
import app.notification.event.EventItemClickHandler
import app.notification.event.HiltNotificationFragment
import app.notification.event.LaunchClickListener
import app.notification.event.LoadStateObserver
import app.notification.event.NotificationAdapter
import app.notification.event.NotificationRefreshListener
import app.notification.event.PagingObserver
import app.notification.event.SelectAllClickListener
import app.notification.event.SelectedCountUpdater
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R

class NotificationFragment : HiltNotificationFragment<NotificationListBindingImpl, BaseViewModel>() {

    /**
     * Must be assigned before the back button is tapped, otherwise reading this lateinit property
     * throws.
     */
    lateinit var mainNavigation: ScreenCallbacks

    /**
     * Created anew in observeViewModel, and the right toolbar button reads it, so it has to exist
     * before that tap.
     */
    lateinit var adapter: NotificationAdapter

    val viewModel: NotificationViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A missing arguments bundle and a missing showBack key both yield false, which hides the
        // back button.
        val enableBack: Boolean = arguments?.getBoolean("showBack") ?: false
        binding.toolbar.setLeftVisible(enableBack)

        viewModel.loadingState.observe(viewLifecycleOwner, LoadStateObserver(this))
        viewModel.uiStatus.observe(viewLifecycleOwner, EmptyStateObserver(this))

        binding.swipeRefresh.setOnRefreshListener(NotificationRefreshListener(this))

        val rvEvents = binding.recyclerView
        // Stable ids let RecyclerView match rows across list updates by id rather than by
        // position.
        this.adapter = NotificationAdapter().apply {
            setHasStableIds(true)
        }
        adapter.onSelectionCleared = SelectedCountUpdater(this)
        adapter.onItemClickListener = EventItemClickHandler(this)
        adapter.selectionMode.observe(viewLifecycleOwner, CheckedModeObserver(this))
        rvEvents.adapter = adapter
        rvEvents.layoutManager = LinearLayoutManager(context)

        // Subscribed last, so the adapter and layout manager are attached before the first
        // PagedList arrives.
        viewModel.pagedEvents.observe(viewLifecycleOwner, PagingObserver(this))
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            val defaultIndex = DEFAULT_INDEX
            // Rapid repeated taps are dropped before navigating back.
            if (isThrottled()) return@setOnLeftClickListener
            mainNavigation.navigateBack()
        }
        binding.toolbar.setOnRightClickListener {
            // The right toolbar button leaves selection mode by clearing every checked item.
            adapter.clearSelection()
        }
        binding.tvAction.setOnClickListener(LaunchClickListener(this))
        binding.tvFooter.setOnClickListener(SelectAllClickListener(this))
        binding.tvTitle.setOnClickListener(DeleteClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
