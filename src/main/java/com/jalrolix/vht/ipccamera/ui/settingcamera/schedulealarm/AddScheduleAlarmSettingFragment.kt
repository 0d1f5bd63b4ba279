/*
 * Builds the screen for adding or editing one alarm schedule of a camera and hands a finished
 * request on for saving. observeViewModel reads the navigation arguments into the fields below.
 * For an edit, it also converts the stored start and end times into hours and minutes in the
 * camera's time zone and copies the seven weekDay values into the view model's flags. initView
 * attaches listener objects that each receive this fragment, and saveSchedule launches
 * AddScheduleAlarmCoroutine only while a network is connected.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.callback.HomeNavigator
import app.camera.binding.ScheduleAlarmBinding
import app.device.request.ScheduleAlarmRequest
import app.device.request.ScheduleAlarmResponse
import app.schedulealarm.ui.addScheduleAlarm
import app.schedulealarm.ui.BaseAddScheduleAlarmFragment
import app.schedulealarm.ui.CloseNoConnectionDialogLambda
import app.schedulealarm.ui.EndTimeClickListener
import app.schedulealarm.ui.SaveScheduleClickListener
import app.schedulealarm.ui.StartTimeClickListener
import app.ui.base.BaseViewModel
import app.ui.isNetworkConnected
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import java.util.Calendar
import javax.inject.Inject
import app.common.hourOfDay
import app.common.minuteOfHour
import app.common.padTwoDigits

class AddScheduleAlarmSettingFragment :
    BaseAddScheduleAlarmFragment<ScheduleAlarmBinding, BaseViewModel>() {
    companion object {
        /**
         * Value addOrEditType keeps when the arguments carry no type.
         */
        const val DEFAULT_TYPE = 0
    }

    val logTag = AddScheduleAlarmSettingFragment::class.simpleName.toString()

    val viewModel: ScheduleAlarmCameraIPCViewModel by viewModels()

    @Inject
    lateinit var cameraNavigation: HomeNavigator

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_schedule_alarm

    override fun setupData() {
    }

    var deviceSerial = ""
    var addOrEditType = DEFAULT_TYPE
    var modelCamera = ""
    var scheduleAlarmData: ScheduleAlarmResponse? = null
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Start time defaults to the clock time when this fragment instance is created, while the end
     * time below defaults to 23:59; both are replaced only when edit data is passed.
     */
    var startHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
    var startMinute: Int = calendar.get(Calendar.MINUTE)
    var endHour: Int = 23
    var endMinute: Int = 59
    /**
     * Holds the id of the edited schedule and stays 0 when no schedule data arrives.
     */
    var dataIndex = 0

    /**
     * Stays empty when the time zone argument is absent, and the time conversions below then
     * receive that empty string.
     */
    var timeZoneCamera: String = ""

    override fun observeViewModel() {
        arguments?.let {
            if (it.containsKey("PARAM_DEVICE_SERIAL")) {
                deviceSerial = it.getString("PARAM_DEVICE_SERIAL") ?: ""
            }
            if (it.containsKey("PARAM_MODEL_CAMERA")) {
                modelCamera = it.getString("PARAM_MODEL_CAMERA") ?: ""
            }
            if (it.containsKey("PARAM_TYPE_SCHEDULE_ALARM_ADD_OR_EDIT")) {
                addOrEditType = it.getInt("PARAM_TYPE_SCHEDULE_ALARM_ADD_OR_EDIT")
            }
            if (it.containsKey("PARAM_TYPE_SCHEDULE_ALARM_DATA_EDIT")) {
                scheduleAlarmData = it.getParcelable("PARAM_TYPE_SCHEDULE_ALARM_DATA_EDIT")
            }

            if (it.containsKey("PARAM_TYPE_TIME_ZONE_CAMERA")) {
                // The device's own time zone name is used only when the key is present but holds
                // null.
                timeZoneCamera = it.getString("PARAM_TYPE_TIME_ZONE_CAMERA") ?: Calendar.getInstance().timeZone.displayName
            }
        }

        // Runs only when schedule data was passed; otherwise the default times above stay in
        // place.
        scheduleAlarmData?.let {
            startHour = hourOfDay(it.startTime, timeZoneCamera)
            startMinute = minuteOfHour(it.startTime, timeZoneCamera)
            endHour = hourOfDay(it.endTime, timeZoneCamera)
            endMinute = minuteOfHour(it.endTime, timeZoneCamera)
            viewModel.apply {
                // Each of the seven entries sets one flag to true only when it equals 1, so
                // weekDay [1,0,0,0,0,0,1] sets isSaving and isChecked true and the other five
                // false.
                val d = it.weekDay
                this.isSaving.value = d[0] == 1
                this.isSuccess.value = d[1] == 1
                this.isError.value = d[2] == 1
                this.isDeleting.value = d[3] == 1

                this.isEnabled.value = d[4] == 1
                this.isDirty.value = d[5] == 1
                this.isChecked.value = d[6] == 1
            }
            dataIndex = it.id
        }

        // cancelText shows the start time and saveText shows the end time, each as hour and minute
        // joined by " : ".
        binding.cancelText.text = padTwoDigits(startHour) + " : " + padTwoDigits(startMinute)
        binding.saveText.text = padTwoDigits(endHour) + " : " + padTwoDigits(endMinute)
    }

    override fun initView() {
        with(binding) {
            toolbar.setOnLeftClickListener {
                cameraNavigation.close()
            }

            repeatLayout.setOnClickListener(StartTimeClickListener(this@AddScheduleAlarmSettingFragment))
            contentLayout.setOnClickListener(EndTimeClickListener(this@AddScheduleAlarmSettingFragment))
            titleText.setOnClickListener(SaveScheduleClickListener(this@AddScheduleAlarmSettingFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout binding the same viewModel instance whose flags observeViewModel fills.
        binding.viewModel = viewModel
    }

    /** Saves the schedule when online, otherwise shows a no-connection dialog. */
    fun saveSchedule(request: ScheduleAlarmRequest) {
        val currentContext = context
        if (currentContext != null && currentContext.isNetworkConnected()) {
            // launchWhenStarted runs the coroutine only while the lifecycle is at least STARTED,
            // and suspends it when the lifecycle drops below that state.
            lifecycleScope.launchWhenStarted { addScheduleAlarm(this@AddScheduleAlarmSettingFragment, request) }
        } else {
            val dialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
            dialog.showDialog()
            dialog.setTitleText(getString(R.string.no_connection))
            dialog.setConfirmText(R.string.text_close)
            dialog.show()
            // The close handler is attached after show, using the shared
            // CloseNoConnectionDialogLambda object.
            dialog.setOnPositivePressed(CloseNoConnectionDialogLambda)
        }
    }
}
