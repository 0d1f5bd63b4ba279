/*
 * Lets the user choose the weekdays on which a smart scene repeats, editing a scene held in a view
 * model that is shared across the scene-management navigation graph. Once data is set up the scene
 * is observed, and the adapter is filled with seven weekday labels. The right toolbar action
 * writes the adapter's selection back into the scene and then navigates back, while the left
 * action leaves without saving.
 */
package com.jalrolix.vht.main.ui.smart_scene.interval

import androidx.navigation.navGraphViewModels
import app.navigation.ScreenCallbacks
import app.selronia.interval.HiltIntervalFragment
import app.selronia.interval.IntervalAdapter
import app.selronia.interval.IntervalObserver
import app.ui.binding3.IntervalListBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntervalFragment : HiltIntervalFragment<IntervalListBinding, SelroNiaViewModel>() {

    @Inject
    lateinit var navigation: ScreenCallbacks

    /**
     * Scoped to the navigation graph, so this fragment and the other screens in that graph read
     * and write the same scene.
     */
    val viewModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)
    val weekdayAdapter by lazy {
        IntervalAdapter()
    }

    override fun createViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_interval

    override fun setupData() {
        viewModel.scene.observe(viewLifecycleOwner, IntervalObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            rvInterval.setAdapter(weekdayAdapter)
            // The labels run from Monday to Sunday, and the adapter shows them in this order.
            weekdayAdapter.submitList(
                listOf(
                    "Thứ hai",
                    "Thứ ba",
                    "Thứ tư",
                    "Thứ năm",
                    "Thứ sáu",
                    "Thứ bảy",
                    "Chủ nhật",
                )
            )
        }
    }

    override fun initView() {
        with(binding) {
            toolBar.setOnRightClickListener {
                if (!isThrottled()) {
                    // Weekdays come from the adapter, start and end times stay as they were
                    val old = viewModel.scene.value!!.interval
                    // Assigning a whole new scene value, rather than changing the current one in
                    // place, is what notifies the scene's observers of the new interval.
                    viewModel.scene.value =
                        viewModel.scene.value!!.copy(interval = weekdayAdapter.interval.copy(startTime = old.startTime, endTime = old.endTime))

                    navigation.goBack()
                }
            }

            toolBar.setOnLeftClickListener {
                if (!isThrottled()) {
                    navigation.goBack()
                }
            }
        }
    }

}
