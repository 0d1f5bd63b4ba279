/*
 * Opens the schedule add/edit screen in edit mode through the fragment's cameraNavigation. It puts
 * the device serial, camera model and time zone into one Bundle, together with the tapped schedule
 * as a Parcelable.
 */
package app.schedulealarm.ui

import android.os.Bundle
import app.device.request.ScheduleAlarmResponse
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment

/**
 * Mở màn add/edit với dữ liệu lịch trình hiện có.
 */
class OpenScheduleAlarmEditorAction(
    private val fragment: ListScheduleAlarmSettingFragment,
) : (Int, Int, ScheduleAlarmResponse) -> Unit {

    override operator fun invoke(requestCode: Int, resultCode: Int, itemSchedule: ScheduleAlarmResponse) {
        fragment.cameraNavigation.openEditor(
            Bundle().apply {
                // These keys must match the ones the editor reads, because a missing key gives
                // null or a default value on lookup.
                putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
                putString("PARAM_MODEL_CAMERA", fragment.typeModelCamera)
                putInt("PARAM_TYPE_SCHEDULE_ALARM_ADD_OR_EDIT", 1)
                putParcelable("PARAM_TYPE_SCHEDULE_ALARM_DATA_EDIT", itemSchedule)
                putString("PARAM_TYPE_TIME_ZONE_CAMERA", fragment.typeTimeZoneCamera)
            },
        )
    }
}
