/*
 * On an unthrottled click, saves the alarm schedule for the fragment's camera. Times and days come
 * from the loaded schedule, or a whole-week default, and the schedule switch gives the state.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment

class ScheduleSaveClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {

        if (!fragment.isThrottled()) {

            val cameraInfo = fragment.cameraInfo

            // Nothing is saved when camera info is missing.
            if (cameraInfo != null) {

                // Without a loaded schedule, the defaults are 00:00 to 23:59 with period
                // "0,1,2,3,4,5,6". A checked switch sends state 1, unchecked sends 0.
                fragment.viewModel.saveSetting(
                    cameraInfo.deviceSerial,
                    cameraInfo.channelNo,
                    if (fragment.timeScheduleResponse != null) fragment.timeScheduleResponse!!.startTime else "00:00",
                    if (fragment.timeScheduleResponse != null) fragment.timeScheduleResponse!!.stopTime else "23:59",
                    if (fragment.timeScheduleResponse != null) fragment.timeScheduleResponse!!.period else "0,1,2,3,4,5,6",
                    if (fragment.binding.swTimeSchedule.isChecked) 1 else 0
                )
            }
        }
    }
}
