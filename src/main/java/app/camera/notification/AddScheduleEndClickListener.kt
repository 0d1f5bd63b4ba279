/*
 * Opens the time picker preset from edtStartTime after setting the fragment's initialized flag,
 * which routes the picked time back into edtStartTime.
 */
package app.camera.notification

import android.view.View
import app.ui.binding.ScheduleEditBaseBinding
import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment

class AddScheduleEndClickListener(
    private val fragment: AddNotificationScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        // This must be set before showTimePicker so that ScheduleTimePickerListener writes to the
        // start field.
        fragment.initialized = true
        val binding = fragment.binding as ScheduleEditBaseBinding
        val h = binding.edtStartTime.text!!.split(":")[0].toInt()
        val m = binding.edtStartTime.text!!.split(":")[1].toInt()
        fragment.showTimePicker(h, m)
    }
}
