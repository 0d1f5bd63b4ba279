/*
 * Bottom sheet that shows the view model's filter options as event choices and marks the current
 * eventTypeFilter. Tapping a choice writes its event type back to the shared HistoryViewModel and
 * closes the sheet.
 */
package app.history.event

import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import app.ui.binding2.RecyclerTitleBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel

class ChooseEventSheet : BaseFragment<RecyclerTitleBinding, HistoryViewModel>() {
    private val viewModel: HistoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun createViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_bottom_sheet_chosse_camera

    private lateinit var adapter: EventChooserAdapter

    override fun observeViewModel() {
        super.observeViewModel()
        binding.apply {
            titleView.text = getString(R.string.choose_event)
            lifecycleOwner = viewLifecycleOwner
            adapter = EventChooserAdapter()
            recyclerView.adapter = adapter
            adapter.onEventSelected = { filter ->
                viewModel.eventTypeFilter.value = filter.eventType
                dismiss()
            }

            val options = viewModel.filterOptions
            val selectedEventType = viewModel.eventTypeFilter.value
            // An option is marked selected when it equals the current filter. If the filter equals
            // the second option, only that row is checked.
            adapter.events =
                options.map { EventChoice(it, selectedEventType == it) }
        }
    }
}
