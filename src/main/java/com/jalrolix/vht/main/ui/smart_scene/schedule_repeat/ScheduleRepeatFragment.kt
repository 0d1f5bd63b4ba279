/*
 * Lets the user choose on which weekdays a scene's schedule repeats, from eight labels shown
 * through an IntervalAdapter. The view model is shared with the other screens of the
 * manage_scene_navigation graph. setupData attaches a RepeatObserver to scene. The right toolbar
 * button turns the adapter's selected indices into a comma-separated day string, stores it on
 * viewModel.schedule and goes back.
 */
package com.jalrolix.vht.main.ui.smart_scene.schedule_repeat

import androidx.navigation.navGraphViewModels
import app.ui.binding3.RecyclerToolbarListBinding
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.selronia.schedule.repeat.HiltScheduleRepeatFragment
import app.selronia.schedule.repeat.IntervalAdapter
import app.selronia.schedule.repeat.RepeatObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleRepeatFragment : HiltScheduleRepeatFragment<RecyclerToolbarListBinding, BaseViewModel>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var navigation: ScreenCallbacks

    private val viewModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)
    /**
     * Created once per fragment instance, and its selectedIndices hold the picks that the save
     * button reads.
     */
    val adapter: IntervalAdapter by lazy { IntervalAdapter() }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupData() {
        viewModel.scene.observe(viewLifecycleOwner, RepeatObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding!!.recyclerView.setAdapter(adapter)
        // Label order fixes the indices: 0 is the no-repeat entry and 1 to 7 run Monday through
        // Sunday, which the save handler's mapping relies on.
        adapter.updateItems(
            listOf("Một lần", "Thứ hai", "Thứ ba", "Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy", "Chủ nhật")
        )
    }

    override fun initView() {
        binding!!.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                navigation.pressBack()
            }
        }

        binding!!.toolbar.setOnRightClickListener {
            if (!isThrottled()) {
                // Only schedule is written here, not scene, so the days reach the scene when
                // ScheduleFragment's save copies this schedule into it.
                viewModel.schedule.setValue(
                    viewModel.schedule.value!!.copy(
                        // Index 0 ("once") means no repeat days
                        repeat =
                            if (adapter.selectedIndices.contains(0)) {
                                ""
                            } else {
                                // Sorting puts the days in week order whatever order they were
                                // tapped in, so indices {5, 1, 3} become
                                // "monday,wednesday,friday". An empty selection yields an empty
                                // string, the same as choosing index 0.
                                adapter.selectedIndices.toList().sorted().map {
                                    // Index 7, and any value outside 1 to 6, falls to "sunday".
                                    when (it) {
                                        1 -> "monday"
                                        2 -> "tuesday"
                                        3 -> "wednesday"
                                        4 -> "thursday"
                                        5 -> "friday"
                                        6 -> "saturday"
                                        else -> "sunday"
                                    }
                                }.joinToString(",")
                            }
                    )
                )
                // Returns without touching scene directly, leaving the updated schedule in the
                // shared view model.
                navigation.pressBack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_schedule_repeat
}
