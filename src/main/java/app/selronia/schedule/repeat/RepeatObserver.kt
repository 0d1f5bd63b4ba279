/*
 * Loads a scene's schedule.repeat string into the repeat adapter's selectedIndices, replacing the
 * previous selection.
 */
package app.selronia.schedule.repeat

import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.schedule_repeat.ScheduleRepeatFragment
import androidx.lifecycle.Observer

class RepeatObserver(private val fragment: ScheduleRepeatFragment) : Observer<SelroNia> {
    override fun onChanged(selroNia: SelroNia) {
        val adapter = fragment.adapter
        val repeat = selroNia.schedule.repeat
        // no repeat days selects the "once" entry at index 0
        if (repeat.isBlank()) {
            adapter.selectedIndices.clear()
            adapter.selectedIndices.add(0)
        }
        else {
            // Splits on "," with no trimming and maps monday to 1 through saturday to 6; any other
            // token maps to 7, so "monday,sunday" gives {1,7}.
            val days = repeat.split(",").map { day ->
                when (day) {
                    "monday" -> 1
                    "tuesday" -> 2
                    "wednesday" -> 3
                    "thursday" -> 4
                    "friday" -> 5
                    "saturday" -> 6
                    else -> 7
                }
            }
            adapter.selectedIndices.clear()
            adapter.selectedIndices.addAll(days)
        }
    }
}
