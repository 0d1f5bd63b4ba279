/*
 * Displays a camera's weekly notification schedule and wires the buttons for adding a time,
 * opening the info block and picking a day. The camera passed in the arguments triggers a schedule
 * request on the activity-scoped view model, and the observed result fills the start and stop
 * times and the period string. selectDay recolours the seven day labels, records the chosen day on
 * the view model, and shows the time block only when that day's index appears in the period. It
 * runs once before the schedule arrives and again after each successful load.
 */
package com.jalrolix.vht.device.ui.camera.notificationCamera

import app.ui.binding.ScheduleListBaseBinding
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import app.camera.notification.ScheduleDayClickListener
import app.camera.notification.BaseScheduleSettingFragment
import app.camera.notification.FridayClickListener
import app.camera.notification.MondayClickListener
import app.camera.notification.SaturdayClickListener
import app.camera.notification.ScheduleTimeClickListener
import app.camera.notification.SundayClickListener
import app.camera.notification.ThursdayClickListener
import app.camera.notification.TuesdayClickListener
import app.camera.notification.WednesdayClickListener
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import ui.callback.StateCallback
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.model.camera.InfoTimeScheduleResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleSettingFragment : BaseScheduleSettingFragment<ScheduleListBaseBinding, BaseViewModel>() {
    /**
     * Scoped to the host activity, so selectedDay and the schedule LiveData outlive this
     * fragment's view and can be shared with other fragments of that activity.
     */
    private val viewModel: NotificationCameraViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.fragment_schedule_setting

    @Inject
    lateinit var deviceNavigation: StateCallback

    @Inject
    lateinit var listener: RxPreferences
    var cameraInfo: CameraInfo? = null
    var timeSchedule: InfoTimeScheduleResponse? = null
    /**
     * Period string from the last loaded schedule, which selectDay searches for the day index. It
     * stays empty until a response arrives, so the time block stays hidden until then.
     */
    private var periodDays: String = ""


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Seven labels ordered Monday to Sunday, so a label's list position equals its day index. The
     * list is rebuilt on every selectDay call.
     */
    private var dayViews: List<AppCompatTextView> = listOf()
    /**
     * Text of the most recently highlighted label. It is left unchanged if selectDay gets an index
     * outside 0..6.
     */
    var selectedDayText: String = ""

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only a non-null cameraInfo argument starts a request. Without it, no schedule loads and
        // the times keep their layout values.
        arguments?.also { args ->
            val info = args.getParcelable<CameraInfo>("cameraInfo")
            cameraInfo = info
            info?.also {
                viewModel.fetchCameraInfo(
                    it.deviceSerial,
                    it.channelNo
                )
            }
        }

        // Applies the stored day at once so the highlight shows before the request finishes; the
        // success branch reapplies it after loading.
        selectDay(viewModel.selectedDay)
    }

    override fun setupData() {
        viewModel.cameraInfo.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    setActivityLoading(true)
                }
                Resource.Status.SUCCESS -> {
                    (it.data as InfoCameraResponse?)?.also { response ->
                        val data = response.data
                        binding.tvStartTime.text = data.startTime
                        binding.tvEndTime.text = data.stopTime
                        periodDays = data.period
                        this.timeSchedule = data
                        // Reapplied so the time block's visibility matches the newly loaded period
                        // for the current day.
                        selectDay(viewModel.selectedDay)
                    }
                    setActivityLoading(false)
                }

                Resource.Status.ERROR -> {
                    setActivityLoading(false)
                }
            }
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateBack()
        }
        binding.apply {
            btnAddTime.setOnClickListener(ScheduleDayClickListener(this@ScheduleSettingFragment))
            layoutInfo.setOnClickListener(ScheduleTimeClickListener(this@ScheduleSettingFragment))

            dayOfWeekItem.apply {
                tvMonday.setOnClickListener(MondayClickListener(this@ScheduleSettingFragment))
                tvTuesDay.setOnClickListener(TuesdayClickListener(this@ScheduleSettingFragment))
                tvWednesDay.setOnClickListener(WednesdayClickListener(this@ScheduleSettingFragment))
                tvThursDay.setOnClickListener(ThursdayClickListener(this@ScheduleSettingFragment))
                tvFriDay.setOnClickListener(FridayClickListener(this@ScheduleSettingFragment))
                tvSaturDay.setOnClickListener(SaturdayClickListener(this@ScheduleSettingFragment))
                tvSunDay.setOnClickListener(SundayClickListener(this@ScheduleSettingFragment))
            }

        }
    }

    // Highlights the given day (0 = Monday) and shows its time range when the period includes it.
    fun selectDay(day: Int) {
        dayViews = listOf(
            binding.dayOfWeekItem.tvMonday,
            binding.dayOfWeekItem.tvTuesDay,
            binding.dayOfWeekItem.tvWednesDay,
            binding.dayOfWeekItem.tvThursDay,
            binding.dayOfWeekItem.tvFriDay,
            binding.dayOfWeekItem.tvSaturDay,
            binding.dayOfWeekItem.tvSunDay
        )
        // Every label gets either the selected or the normal colour and background, so exactly one
        // label is highlighted for an index in 0..6 and none otherwise.
        for(i in 0..6) {
            val dayView = dayViews[i]
            if (day==i) {
                dayView.setTextColor(resources.getColor(com.tuya.sdk.log.R.color.white))
                context?.also {
                    dayViews[i].background = it.getDrawable(
                        R.drawable.item_room_select_bg_pressed
                    )
                }

                selectedDayText = dayViews[i].text.toString()
                // Stored on the shared view model so the next observeViewModel call reselects this
                // day.
                viewModel.selectedDay = day
            }else{
                dayView.setTextColor(resources.getColor(R.color.text_black))
                context?.also {
                    dayViews[i].background = it.getDrawable(
                        R.drawable.item_room_select_bg_normal
                    )
                }
            }
        }

        // Plain substring match on the decimal index. For a period of "1,3", day 3 finds "3" and
        // shows the block, while day 2 hides it.
        if (periodDays.contains(day.toString())){
            binding.layoutInfo.visibility = View.VISIBLE
            timeSchedule?.also {
                binding.tvStartTime.text = it.startTime
                binding.tvEndTime.text = it.stopTime
            }

        }else{
            binding.layoutInfo.visibility = View.GONE
        }
    }

}
