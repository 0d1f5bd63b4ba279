/*
 * Opens the time picker preset from edtEndTime after clearing the fragment's initialized flag,
 * which routes the picked time back into edtEndTime.
 */
package app.camera.notification

import android.view.View
import app.ui.binding.ScheduleEditBaseBinding
import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment

class AddScheduleStartClickListener(
    private val fragment: AddNotificationScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        fragment.initialized = false
        val binding = fragment.binding as ScheduleEditBaseBinding
        // For "07:30" the split gives 7 and 30; text without a ':' throws here.
        val h = binding.edtEndTime.text!!.split(":")[0].toInt()
        val m = binding.edtEndTime.text!!.split(":")[1].toInt()
        fragment.showTimePicker(h, m)
    }
}
