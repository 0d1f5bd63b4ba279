/*
 * A screen for adding or editing a camera notification schedule. It reads the camera, an optional
 * existing schedule and preset day text from its arguments, then fills the start time, end time
 * and repeat-day fields. The toolbar's right action sends the times and a comma-joined list of day
 * indices to NotificationCameraViewModel.saveSetting. Days chosen elsewhere come back through
 * ShareViewModel.dayOfWeekLiveData, which rebuilds both the day names and the indices. The view
 * model's resource state drives the loading indicator and a result dialog.
 */
package com.jalrolix.vht.device.ui.camera.notificationCamera

import app.ui.binding.ScheduleEditBaseBinding
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import app.ui.dialog.AlertErrorDialog
import ui.callback.StateCallback
import app.camera.notification.AddScheduleEndClickListener
import app.camera.notification.AddScheduleStartClickListener
import app.camera.notification.BaseAddNotificationScheduleFragment
import app.camera.notification.DaySelectClickListener
import app.camera.notification.ScheduleTimePickerListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.model.camera.InfoTimeScheduleResponse
import com.jalrolix.vht.main.model.scene.DayOfWeekItem
import com.jalrolix.vht.main.ui.ShareViewModel
import java.util.Calendar

class AddNotificationScheduleFragment : BaseAddNotificationScheduleFragment<ScheduleEditBaseBinding, BaseViewModel>() {

    val notificationViewModel by activityViewModels<NotificationCameraViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_add_notification_schedule
    private val shareViewModel by activityViewModels<ShareViewModel>()

    lateinit var helper: RxPreferences
    var dayOfWeekItems = ArrayList<DayOfWeekItem>()
    /**
     * Both builders hold entries that each end in a comma, for example "1,3," for repeatDays and
     * "Mon,Wed," for dayNames. The last comma is removed only when the text is shown or saved.
     */
    var repeatDays: StringBuilder = StringBuilder()
    var dayNames: StringBuilder = StringBuilder()

    lateinit var deviceNavigation: StateCallback

    var initialized = false
    private var timeSchedule: InfoTimeScheduleResponse? = null
    var cameraInfo: CameraInfo? = null


    override fun createViewModel(): BaseViewModel {
        return notificationViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        if (arguments != null) {
            // If no camera is passed, cameraInfo stays null and the save action does nothing,
            // because cameraInfo?.apply skips its block.
            cameraInfo = arguments!!.getParcelable("cameraInfo")
            if (arguments!!.containsKey("PARAM_DAY_OF_SCHEDULE")) {
                val dayOfSchedule = arguments!!.getString("PARAM_DAY_OF_SCHEDULE")
                if (!dayOfSchedule.isNullOrEmpty()) binding.edtRepeatTime.setText(dayOfSchedule)
            }
            if (arguments!!.containsKey("PARAM_TIME_SCHEDULE")) {
                timeSchedule =
                    arguments!!.getSerializable("PARAM_TIME_SCHEDULE") as InfoTimeScheduleResponse
            }
        }
        // build the day list from the string array and publish it to the view model
        dayOfWeekItems = context?.let { ctx ->
            val dayNamesArray = ctx.resources?.getStringArray(R.array.day_of_week_schedule)!!
            val items = ArrayList<DayOfWeekItem>()
            for (index in dayNamesArray.indices) {
                // The id is the position in the string array, so the third name gets id 2, and
                // that position is what gets saved as the day number.
                items.add(DayOfWeekItem(id = index, name = dayNamesArray[index], isSelected = false))
            }
            notificationViewModel.dayOfWeekItems.value = items
            items
        }!!
        if (timeSchedule != null) {
            binding.edtStartTime.setText(timeSchedule!!.startTime)
            binding.edtEndTime.setText(timeSchedule!!.stopTime)

            // The period is copied with a trailing comma so that the substring at save time strips
            // only that comma. When a schedule exists, the save action does not rebuild repeatDays
            // from the text.
            repeatDays.append(timeSchedule!!.period).append(",")
            // A day matches when its id's digits appear anywhere in the period string: "1,3" marks
            // ids 1 and 3.
            dayOfWeekItems.forEach { day ->
                if (timeSchedule!!.period.contains(day.id.toString())
                ) dayNames.append(day.name).append(",")
            }

            // This drops the trailing comma, so "Mon,Wed," is shown as "Mon,Wed". It runs only if
            // at least one name matched.
            if (dayNames.trim().toString().isNotEmpty())
                binding.edtRepeatTime.setText(dayNames.trim().toString().trim()
                    .substring(0, dayNames.trim().toString().length - 1))
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            if (isThrottled()) return@setOnLeftClickListener
            deviceNavigation.navigateBack()
        }
        binding.toolbar.setOnRightClickListener {
            if (isThrottled()) return@setOnRightClickListener
            // For a new schedule, the indices come from checking whether the repeat text contains
            // each day name. This means text set from PARAM_DAY_OF_SCHEDULE or from the day
            // selection is what decides the saved days.
            if (timeSchedule == null) {
                repeatDays = StringBuilder()
                for (day in 0 until dayOfWeekItems.size) {
                    if (binding.edtRepeatTime.text.toString()
                            .contains(dayOfWeekItems[day].name)
                    ) repeatDays.append(day).append(",")
                }
            }
            cameraInfo?.apply {
                // lastIndexOf is coerced to 0, so an empty builder saves an empty string, and
                // "0,2," becomes "0,2".
                notificationViewModel.saveSetting(
                    this.deviceSerial, this.channelNo,
                    binding.edtStartTime.text?.trim().toString(),
                    binding.edtEndTime.text?.trim().toString(),
                    repeatDays.toString()
                        .substring(0, repeatDays.toString().lastIndexOf(",").coerceAtLeast(0)),
                    1
                )
            }
        }

        with(binding) {
            viewStartTime.setOnClickListener(AddScheduleEndClickListener(this@AddNotificationScheduleFragment))
            viewEndTime.setOnClickListener(AddScheduleStartClickListener(this@AddNotificationScheduleFragment))
            viewChooseDay.setOnClickListener(DaySelectClickListener(this@AddNotificationScheduleFragment))
        }
    }

    /**
     * Passing -1 for the hour or the minute falls back to the current time. The dialog uses
     * 24-hour mode.
     */
    fun showTimePicker(hour: Int, minute: Int) {
        val mcurrentTime: Calendar = Calendar.getInstance()
        val mTimePicker =
            TimePickerDialog(
                context,
                ScheduleTimePickerListener(this),
                if (hour == -1) mcurrentTime.get(Calendar.HOUR_OF_DAY) else hour,
                if (minute == -1) mcurrentTime.get(Calendar.MINUTE) else minute,
                true
            )
        // getButton returns the buttons only after show(), so the colours have to be set after
        // this call.
        mTimePicker.show()
        mTimePicker.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(com.tuya.sdk.log.R.color.colorAccent))
        mTimePicker.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(com.tuya.sdk.log.R.color.colorAccent))
    }

    override fun setupData() {
        // nhận danh sách ngày được chọn
        // Tied to the fragment, not its view: the days are sent while this screen waits under the
        // day-choosing one without a view, and reach it when it starts again.
        shareViewModel.dayOfWeekLiveData.observe(this) {
            // Each emission replaces the items and both builders, which discards days loaded from
            // an existing schedule. The text changes only when at least one day is selected.
            dayOfWeekItems = it
            dayNames = StringBuilder()
            repeatDays = StringBuilder()
            it.forEach {
                if (it.isSelected) {
                    dayNames.append(it.name).append(",")
                    repeatDays.append(it.id).append(",")
                }
            }
            if (dayNames.trim().toString().isNotEmpty())
                binding.edtRepeatTime.setText(dayNames.trim().toString().trim()
                    .substring(0, dayNames.trim().toString().length - 1))
        }

        notificationViewModel.settingResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        // On success, the response's msg is shown as the dialog title. The loading
                        // flag is cleared whether or not data is present.
                        AlertErrorDialog.getOrCreate(requireContext(), -1).run {
                            showDialog()
                            setTitleText(it.msg)
                            showConfirmButton()
                            setOnPositivePressed {
                                it.dismiss()
                            }
                        }
                    }
                    setActivityLoading(false)

                }
                Resource.Status.LOADING -> {
                    setActivityLoading(true)
                }
                Resource.Status.ERROR -> {
                    setActivityLoading(false)
                }
                else -> {
                }
            }
        }
    }
}
