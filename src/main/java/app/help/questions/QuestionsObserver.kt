/*
 * Shows each list of help questions the view model receives in HelpFragment's list.
 */
package app.help.questions

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.help.HelpFragment

class QuestionsObserver(private val fragment: HelpFragment) : Observer<ArrayList<String>> {
    override fun onChanged(value: ArrayList<String>) {
        fragment.adapter.setItems(value)
    }
}
