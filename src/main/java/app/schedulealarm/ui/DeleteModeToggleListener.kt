/*
 * Flips the fragment's deleteMode and brings the toolbar and the list in line with the new state.
 * AddScheduleClickListener later reads the same flag to decide between deleting and adding.
 */
package app.schedulealarm.ui

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment
import app.camera.binding.ToolbarScheduleBinding

/**
 * Triggers the user interface to the 'delete mode' state when triggered
 * @param fragment: schedule alarm management schedule view (ListScheduleAlarmSettingFragment)
 * @see ListScheduleAlarmSettingFragment.kt
 */
class DeleteModeToggleListener(private val fragment: ListScheduleAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.deleteMode = !fragment.deleteMode
        if (fragment.deleteMode) {
            (fragment.binding as ToolbarScheduleBinding).apply {
                // In delete mode the icon becomes a close icon and the add button becomes a delete
                // button.
                ivDelete.setImageResource(R.drawable.ic_close)
                addScheduleButton.text = fragment.getText(R.string.string_delete)
            }
        } else {
            (fragment.binding as ToolbarScheduleBinding).apply {
                ivDelete.setImageResource(R.drawable.ic_delete)
                addScheduleButton.text = fragment.getText(R.string.string_add_schedule)
            }
        }
        // The adapter's editMode mirrors the flag, and the full refresh redraws every row in the
        // new mode.
        fragment.adapter.editMode = fragment.deleteMode
        fragment.adapter.notifyDataSetChanged()
    }
}
