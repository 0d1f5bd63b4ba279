/*
 * Handles a day-of-week checkbox toggle in ChooseTimeScheduleFragment. It writes the new selection
 * into the list held by the view model's dayOfWeekItems, then assigns that same list back to the
 * LiveData. Because the list is edited in place, the reassignment is what makes observers receive
 * the change.
 */
package app.camera.notification

import com.jalrolix.vht.device.ui.camera.notificationCamera.ChooseTimeScheduleFragment
import com.jalrolix.vht.main.model.scene.DayOfWeekItem

/**
 * Day Selection Lambda for the Camera Notification.
 *
 * Updates the selection state of the day at the given index.
 *
 */
class DaySelectionLambda(
    private val fragment: ChooseTimeScheduleFragment,
    ) : (DayOfWeekItem, Int, Boolean) -> Unit {
    override fun invoke(data: DayOfWeekItem, currentIndex: Int, isChecked: Boolean) {
        fragment.run {
            // Ignore rapid clicks and clicks while detached.
            if (!isThrottled() && context != null) {
                // dayOfWeekItems must hold a non-null mutable list longer than currentIndex;
                // otherwise the !! or the index access throws.
                notificationViewModel.run {
                    // Updating the status of the clicked item.
                    if (dayOfWeekItems.value!![currentIndex].isSelected != isChecked) {
                        val item = dayOfWeekItems.value!![currentIndex]
                        // copy keeps the item's other fields and changes only isSelected.
                        dayOfWeekItems.value!![currentIndex] = item.copy(name = item.name, isSelected = isChecked)
                    }

                    // Called for LiveData update.
                    dayOfWeekItems.value = dayOfWeekItems.value
                }
            }
        }
    }
}
