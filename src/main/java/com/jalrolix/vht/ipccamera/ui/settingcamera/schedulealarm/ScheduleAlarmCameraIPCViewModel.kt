/*
 * Holds the state of a camera's alarm-schedule screen and checks whether a new schedule collides
 * with those already loaded. On creation it hands the injected preferences to the shared
 * StreamSessionManager, which is exposed as scheduleManager. The schedules list must hold the
 * existing entries before hasScheduleConflict is called, since that check compares only against
 * it. The LiveData flags all start false and carry screen status to observers.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm

import androidx.lifecycle.MutableLiveData
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.camera.pelreno.MotionRepository
import app.device.request.ScheduleAlarmRequest
import app.device.request.ScheduleAlarmResponse
import app.device.request.StreamSessionManager
import app.device.request.sendAttributeCoroutine

class ScheduleAlarmCameraIPCViewModel(
    repository: MotionRepository,
    private val rxPreferences: RxPreferences
) : BaseViewModel() {
    /**
     * StreamSessionManager is referenced without construction, so every instance of this view
     * model shares the same one, and the init block below re-sets its preferences each time a view
     * model is created.
     */
    val scheduleManager = StreamSessionManager
    init {
        scheduleManager.initialize(rxPreferences)
    }
    /**
     * Existing schedules that hasScheduleConflict compares against; it starts empty.
     */
    val schedules: MutableList<ScheduleAlarmResponse> = ArrayList()
    val selectedDays: MutableList<Int> = ArrayList()
    @JvmField val isSuccess = MutableLiveData<Boolean>(false)
    @JvmField val isError = MutableLiveData<Boolean>(false)
    @JvmField val isEnabled = MutableLiveData<Boolean>(false)
    @JvmField val isSaving = MutableLiveData<Boolean>(false)
    @JvmField val isDirty = MutableLiveData<Boolean>(false)
    @JvmField val isDeleting = MutableLiveData<Boolean>(false)
    @JvmField val isChecked = MutableLiveData<Boolean>(false)

    /**
     * One selected weekday of a schedule, with start and end in whole minutes; toString replaces
     * the data class default label.
     */
    data class ScheduleSlot(var startTime: Long, var endTime: Long, var day: Int) {
        override fun toString(): String =
            "DataCheckSchedule(startTime=$startTime, endTime=$endTime, day=$day)"
    }

    /**
     * Returns true when the request is judged to collide with a stored entry of schedules on a
     * shared weekday.
     */
    fun hasScheduleConflict(data: ScheduleAlarmRequest): Boolean {
        val dataCurrentCheck = ArrayList<ScheduleSlot>()

        // weekDay is read as one flag per day, with the index taken as the day, and only flags
        // equal to 1 count. Dividing the millisecond times by 60000 truncates them to minutes, so
        // 5400000 becomes 90.
        data.weekDay.forEachIndexed { index, isSelected ->
            if (isSelected == 1) {
                dataCurrentCheck.add(
                    ScheduleSlot(
                        data.startTime / 60000,
                        data.endTime / 60000,
                        index
                    )
                )
            }
        }

        // Expands every stored schedule the same way, so a schedule active on three days yields
        // three slots.
        val dataCheckSchedule = ArrayList<ScheduleSlot>()
        schedules.forEach {
            it.weekDay.forEachIndexed { index, isSelected ->
                if (isSelected == 1) {
                    dataCheckSchedule.add(ScheduleSlot(it.startTime / 60000, it.endTime / 60000, index))
                }
            }
        }

        if (dataCurrentCheck.isEmpty() && dataCheckSchedule.isEmpty()) {
            for (schedule in schedules) {
                if (data.startTime > schedule.startTime && data.endTime < schedule.endTime) {
                    return true // Lịch nằm trong khoảng của một lịch khác
                } else if (data.startTime < schedule.startTime && data.endTime < schedule.endTime && data.endTime > schedule.startTime) {
                    return true
                } else if (data.startTime > schedule.startTime && data.endTime > schedule.endTime) {
                    return true
                }
            }
        }
        // With no stored slots there is nothing to compare against, so the answer is false.
        if (dataCheckSchedule.isNullOrEmpty()) {
            return false
        }
        // Each new slot is compared with every stored slot of the same day, and the first match
        // returns true, so the work grows with the product of the two slot counts.
        for (itemCheckCurrent in dataCurrentCheck) {
            for (itemOldCheck in dataCheckSchedule) {
                if (itemCheckCurrent.day == itemOldCheck.day) {
                    if (itemCheckCurrent.startTime >= itemOldCheck.startTime && itemCheckCurrent.endTime <= itemOldCheck.endTime) {
                        return true // Lịch nằm trong khoảng của một lịch khác
                    } else if (itemCheckCurrent.startTime <= itemOldCheck.startTime && itemCheckCurrent.endTime > itemOldCheck.startTime) {
                        return true
                    } else if (itemCheckCurrent.startTime >= itemOldCheck.startTime && itemCheckCurrent.startTime < itemOldCheck.endTime && itemCheckCurrent.endTime  >= itemOldCheck.endTime) {
                        return true
                    }
                }
            }
        }

        return false // Không có lịch giao nhau
    }

    /** Sends a schedule request (request type 2 deletes it); true when the camera accepts it. */
    suspend fun deleteScheduleAlarm(request: ScheduleAlarmRequest): Boolean = sendAttributeCoroutine(request)
}
