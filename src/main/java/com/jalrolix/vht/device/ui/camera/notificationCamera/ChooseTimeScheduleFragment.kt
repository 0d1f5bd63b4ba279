/*
 * Lets the user choose weekdays for a camera notification schedule, starting from the list passed
 * in the arguments. observeViewModel loads that list into both the view model LiveData and the
 * adapter. The right toolbar action copies it into the activity-scoped ShareViewModel and pops
 * back, while the left one pops back without publishing anything.
 */
package com.jalrolix.vht.device.ui.camera.notificationCamera

import app.ui.binding.ToolbarListBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.camera.notification.BaseChooseTimeScheduleFragment
import app.camera.notification.ChooseTimeScheduleObserver
import app.organization.adapter.DayOfWeekAdapter
import app.ui.base.BaseViewModel
import app.ui.navigation.CameraNavigation
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.scene.DayOfWeekItem
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseTimeScheduleFragment : BaseChooseTimeScheduleFragment<ToolbarListBinding, BaseViewModel>() {
    @Inject
    lateinit var deviceNavigation: CameraNavigation

    val notificationViewModel: NotificationCameraViewModel by viewModels()
    override fun getLayoutId(): Int =
        R.layout.fragment_choose_time_schedule

    /**
     * Replaced wholesale by the argument list in observeViewModel.
     */
    var dayItems: ArrayList<DayOfWeekItem> = arrayListOf()

    private val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached; the click
     * callback re-sends dayItems to redraw the rows.
     */
    val adapter: DayOfWeekAdapter by lazy {
        DayOfWeekAdapter(context = requireContext()) { item, index, _ ->
            adapter.setItems(dayItems)
        }
    }

    override fun setupData() {
        notificationViewModel.dayOfWeekItems.observe(viewLifecycleOwner, ChooseTimeScheduleObserver(this))
    }

    override fun createViewModel(): BaseViewModel = notificationViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        binding.recyclerView.adapter = adapter
        // A missing "LIST_DAY" argument makes this cast throw.
        dayItems = arguments?.getSerializable("LIST_DAY") as ArrayList<DayOfWeekItem>
        notificationViewModel.dayOfWeekItems.value = dayItems
        adapter.setItems(dayItems)
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.popBackStack()
        }
        binding.toolbar.setOnRightClickListener {
            // Shared through the activity, so the previous screen can read the chosen days after
            // popBackStack.
            shareViewModel.dayOfWeekLiveData.value = dayItems
            deviceNavigation.popBackStack()
        }
    }

}
