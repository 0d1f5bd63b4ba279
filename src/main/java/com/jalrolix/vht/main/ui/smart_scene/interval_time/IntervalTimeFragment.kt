/*
 * Edits the start and end times of a scene's interval using two 24-hour time pickers under a
 * two-tab layout, working on the same graph-scoped scene view model as the weekday screen.
 * Observing the scene, saving through the title and cancelling through the picker area are handed
 * to helper objects that receive this fragment. The tab listener is attached in onStart and
 * detached in onStop, so tab changes are handled only while the fragment is started.
 */
package com.jalrolix.vht.main.ui.smart_scene.interval_time

import androidx.navigation.navGraphViewModels
import app.navigation.ScreenCallbacks
import app.selronia.intervaltime.HiltIntervalTimeFragment
import app.selronia.intervaltime.IntervalCancelClickListener
import app.selronia.intervaltime.IntervalSaveClickListener
import app.selronia.intervaltime.IntervalTabListener
import app.selronia.intervaltime.IntervalTimeObserver
import app.ui.binding3.IntervalTimeBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntervalTimeFragment : HiltIntervalTimeFragment<IntervalTimeBaseBinding, SelroNiaViewModel>() {

    @Inject lateinit var navigation: ScreenCallbacks
    val viewModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)
    private val tabListener by lazy { IntervalTabListener(this) }
    /**
     * Index of the tab to select whenever the tabs are rebuilt; it starts at 0, the start-time
     * tab.
     */
    var selectedTab = 0

    override fun createViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_interval_time

    override fun setupData() {
        viewModel.scene.observe(viewLifecycleOwner, IntervalTimeObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            // Clearing first means that running this again after the view is recreated still
            // leaves exactly two tabs: start at index 0 and end at index 1.
            tlAlarmAction.removeAllTabs()
            val start = tlAlarmAction.newTab()
            start.text = "Bắt đầu"
            tlAlarmAction.addTab(start)
            val end = tlAlarmAction.newTab()
            end.text = "Kết thúc"
            tlAlarmAction.addTab(end)

            val select = tlAlarmAction.getTabAt(selectedTab)
            select?.select()

            timePickerStart.setIs24HourView(true)
            timePickersEnd.setIs24HourView(true)
        }
    }

    override fun initView() {
        with(binding) {
            tvDescription.setOnClickListener(IntervalSaveClickListener(this@IntervalTimeFragment))
            toolbar.setOnLeftClickListener {
                if (!isThrottled()) {
                    navigation.goBack()
                }
            }
            timePickerView.setOnClickListener(
                IntervalCancelClickListener(
                    this@IntervalTimeFragment
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            // Because the same lazily created listener is removed in every onStop, it is never
            // registered twice across repeated start and stop cycles.
            tlAlarmAction.addOnTabSelectedListener(tabListener)
        }
    }

    override fun onStop() {
        with(binding) {
            tlAlarmAction.removeOnTabSelectedListener(tabListener)
        }
        super.onStop()
    }

}
