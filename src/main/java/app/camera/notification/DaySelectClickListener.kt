/*
 * Builds the weekday list for the repeat-day picker, marking each day whose name appears in the
 * repeat text, and passes it with the camera info to deviceNavigation.
 */
package app.camera.notification

import android.os.Bundle
import android.view.View
import app.ui.binding.ScheduleEditBaseBinding
import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment
import com.jalrolix.vht.main.model.scene.DayOfWeekItem

class DaySelectClickListener(
    private val fragment: AddNotificationScheduleFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        val bundle = Bundle()
        val listData = ArrayList<DayOfWeekItem>()
        for (i in fragment.dayOfWeekItems.indices) {
            val name = fragment.dayOfWeekItems[i].name
            val binding = fragment.binding as ScheduleEditBaseBinding
            // Substring match: for repeat text "Mon, Wed", an item named "Mon" is selected and one
            // named "Tue" is not.
            val isSelected = binding.edtRepeatTime.text.toString().contains(
                fragment.dayOfWeekItems[i].name
            )
            // id is the item's index in dayOfWeekItems.
            val dayOfWeekItem = DayOfWeekItem(
                id = i,
                name = name,
                isSelected = isSelected
            )
            listData.add(dayOfWeekItem)
        }
        // The list goes in as an ArrayList so it can be stored as Serializable.
        bundle.putSerializable("LIST_DAY", listData)
        bundle.putParcelable("cameraInfo", fragment.cameraInfo)
        fragment.deviceNavigation.onBindData(bundle)
    }
}
