/*
 * Loads a stored duration into hour, minute and second pickers on the delay screen whenever the
 * observed scene changes. The fragment's type picks the source: a condition threshold or an action
 * message. Its index picks the entry, and an index of -1 sets a default of 0:1:0.
 */
package app.ui.selronia.delay.hilt

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.delay.SceneDelayFragment

class SceneDelayObserver(private val fragment: SceneDelayFragment): Observer<SelroNia> {

    override fun onChanged(scene: SelroNia) {

        // Type 0 shows a condition threshold in seconds, otherwise an action delay in milliseconds
        if (fragment.type == 0) {
            if (fragment.index != -1) {
                // A missing condition, a null threshold or an out-of-range index leaves the
                // pickers unchanged.
                val value = scene.conditions?.getOrNull(fragment.index)?.threshold?.toInt()
                if (value != null) {
                    // Example: 3725 seconds gives h = 1, m = 2 and s = 5.
                    val h = value / 3600
                    val m = (value % 3600) / 60
                    val s = value % 60
                    fragment.binding!!.apply {
                        firstPicker.value = h
                        secondPicker.value = m
                        thirdPicker.value = s
                    }
                }
            } else {
                fragment.binding!!.apply {
                    firstPicker.value = 0
                    secondPicker.value = 1
                    thirdPicker.value = 0
                }
            }
        } else {
            if (fragment.index != -1) {
                val action = scene.action.getOrNull(fragment.index)
                // An out-of-range index leaves the pickers unchanged.
                if (action != null) {
                    // Integer division drops the sub-second part. For example, 90500 ms becomes 90
                    // s and shows as 0, 1, 30.
                    val message = action.message.toInt() / 1000
                    val h = message / 3600
                    val m = (message % 3600) / 60
                    val s = message % 60
                    fragment.binding!!.apply {
                        firstPicker.value = h
                        secondPicker.value = m
                        thirdPicker.value = s
                    }
                }
            } else {
                fragment.binding!!.apply {
                    firstPicker.value = 0
                    secondPicker.value = 1
                    thirdPicker.value = 0
                }
            }
        }
    }
}
