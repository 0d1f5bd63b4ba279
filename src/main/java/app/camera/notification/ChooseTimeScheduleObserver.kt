/*
 * Observer that copies a non-empty list of day items into the schedule fragment and refreshes its
 * adapter with them.
 */
package app.camera.notification

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.notificationCamera.ChooseTimeScheduleFragment
import com.jalrolix.vht.main.model.scene.DayOfWeekItem

class ChooseTimeScheduleObserver(private val fragment: ChooseTimeScheduleFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val list = t as ArrayList<DayOfWeekItem>?
        if (!list.isNullOrEmpty()) {
            // The field is assigned first because the adapter is then fed from it.
            fragment.dayItems = list
            fragment.adapter.setItems(fragment.dayItems!!)
        }
    }
}
