/*
 * Lets the user pick a scene's trigger time on a 24-hour time picker and write it back into the
 * scene held by a SelroNiaViewModel. That view model is shared across the
 * manage_scene_navigation graph. onCreate passes the scene's current schedule to
 * viewModel.schedule.setValue, and setupData attaches a ScheduleObserver to schedule. The right
 * toolbar button then builds a new scene whose schedule carries the picked time and navigates up.
 */
package com.jalrolix.vht.main.ui.smart_scene.schedule

import android.os.Bundle
import app.ui.binding3.TimePickerBinding
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.selronia.schedule.HiltScheduleFragment
import app.selronia.schedule.ScheduleObserver
import app.selronia.schedule.ScheduleSaveListener
import app.selronia.schedule.ScheduleTimeListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleFragment : HiltScheduleFragment<TimePickerBinding, BaseViewModel>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var navigation: ScreenCallbacks

    /**
     * Scoped to the manage_scene_navigation graph, so every fragment in that graph shares this
     * SelroNiaViewModel instance and its scene and schedule.
     */
    val viewModel by navGraphViewModels<SelroNiaViewModel>(R.id.manage_scene_navigation)

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupData() {
        viewModel.schedule.observe(viewLifecycleOwner, ScheduleObserver(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Forces 24-hour display so the picker matches the HH:mm string built on save.
        binding!!.timePicker.setIs24HourView(true)
    }

    override fun initView() {
        binding!!.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                navigation.pressBack()
            }
        }

        binding!!.toolbar.setOnRightClickListener {
            if (!isThrottled()) {
                val hour = binding!!.timePicker.hour
                val minute = binding!!.timePicker.minute
                // Both scene and schedule are unwrapped with !!, so saving depends on onCreate
                // having already seeded schedule from a non-null scene.
                val scene = viewModel.scene.value!!
                // Only the time field changes, and copy keeps the rest of the schedule and scene.
                // For example, hour 7 and minute 5 give "07:05", and hour 13 and minute 30 give
                // "13:30".
                viewModel.scene.setValue(
                    scene.copy(
                        schedule = viewModel.schedule.value!!.copy(
                            // Zero-padded "HH:mm"
                            time = "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
                        )
                    )
                )
                // Leaves after writing, so the result lives on in the shared view model for the
                // previous screen.
                navigation.navigateUp()
            }
        }

        binding!!.containerLayout.setOnClickListener(ScheduleSaveListener(this))
        binding!!.timePicker.setOnTimeChangedListener(ScheduleTimeListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds schedule from the scene, and the save handler later reads that value back with !!.
        viewModel.schedule.setValue(viewModel.scene.value!!.schedule)
    }

    override fun getLayoutId(): Int = R.layout.fragment_schedule
}
