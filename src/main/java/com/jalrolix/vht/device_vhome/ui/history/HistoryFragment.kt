/*
 * Builds the event history screen and hands all user input and data changes to small listener and
 * observer objects, each given this fragment. onCreate registers the view model for bus messages.
 * observeViewModel wires data binding, pull-to-refresh, a selectable event list and the filter and
 * action buttons, asks the view model to load devices, and then observes its paged events, list
 * state, filters, selection mode and message events. The adapter is created and stored before any
 * of those observers are attached, because the selection-mode observer reads it.
 */
package com.jalrolix.vht.device_vhome.ui.history

import app.ui.binding2.HistoryBaseBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.event.CameraChooserClickListener
import app.history.event.CheckModeVisibilityObserver
import app.history.event.ChooseEventTypeClickListener
import app.history.event.DateButtonClickListener
import app.history.event.DeleteEventSuccessObserver
import app.history.event.DownloadClickHandler
import app.history.event.HiltHistoryFragment
import app.history.event.HistoryChangeObserver
import app.history.event.HistoryClickListener
import app.history.event.HistoryObserver
import app.history.event.HistoryRefreshObserver
import app.history.event.HistorySyncClickListener
import app.history.event.HistoryTitleObserver
import app.history.event.RefreshListener
import app.history.event.RemoveEventClickListener
import app.history.event.SearchEventAdapter
import app.history.event.SearchEventClickAction
import app.history.event.SelectAllClickListener
import app.history.event.SelectedCountUpdater
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : HiltHistoryFragment<HistoryBaseBinding, HistoryViewModel>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }
    val viewModel: HistoryViewModel by viewModels()
    override fun createViewModel() = viewModel
    var helper: ScreenCallbacks? = null
    /** The navigator the DI hands in as helper, under the name the list's helpers read. */
    val appNavigation: ScreenCallbacks get() = helper!!
    /** The screen's view model, as the list's helpers ask for it. */
    fun getViewModel2() = viewModel
    /**
     * Assigned only inside observeViewModel, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SearchEventAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModels() keeps one view model across fragment recreation, so this runs again on the
        // same instance; registerEvent checks isRegistered, which prevents a second registration.
        viewModel.registerEvent()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.apply {
            // Without a lifecycle owner, the binding would not refresh LiveData expressions that
            // read the bound view model.
            lifecycleOwner = this@HistoryFragment
            // Data binding variable id of the view model
            setVariable(7, this@HistoryFragment.viewModel)
            swipeLayout.setOnRefreshListener(RefreshListener(this@HistoryFragment))
            // The also block stores this same instance in the adapter field, so the selection,
            // download and click handlers and the selection-mode observer further down all refer
            // to the adapter shown in the list.
            recyclerView.adapter =  SearchEventAdapter().apply { setSelectable(true) }.also { adapter = it }.apply{
                onSelectionChanged = SelectedCountUpdater(this@HistoryFragment)
                onItemSelect = DownloadClickHandler(this@HistoryFragment)
                onItemClick = SearchEventClickAction(this@HistoryFragment)
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // eventItems is a switchMap over the search result, so each new filter combination
        // delivers a fresh PagedList here.
        viewModel.eventItems.observe(viewLifecycleOwner, HistoryChangeObserver(this))
        binding.textView2.setOnClickListener(DateButtonClickListener(this))
        binding.textView1.setOnClickListener(CameraChooserClickListener(this))
        binding.textView4.setOnClickListener(ChooseEventTypeClickListener(this))
        binding.textView9.setOnClickListener(HistoryClickListener(this))
        binding.textView6.setOnClickListener(HistorySyncClickListener(this))
        binding.textView7.setOnClickListener(SelectAllClickListener(this))
        binding.textView3.setOnClickListener(RemoveEventClickListener(this))
        // When the posted device list arrives, the view model rebuilds its search request, which
        // reloads the list observed above.
        viewModel.fetchDevices()
        viewModel.listState.observe(viewLifecycleOwner, HistoryRefreshObserver(this))
        viewModel.eventTypeFilter.observe(viewLifecycleOwner, HistoryObserver(this))
        viewModel.selectedDevices.observe(viewLifecycleOwner, HistoryTitleObserver(this))
        // This depends on the adapter field set during the binding setup above.
        adapter.selectionMode.observe(viewLifecycleOwner, CheckModeVisibilityObserver(this))
        viewModel.messageEvents.observe( viewLifecycleOwner, DeleteEventSuccessObserver(this))
    }
}
