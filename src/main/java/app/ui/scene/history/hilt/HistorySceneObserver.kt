/*
 * Forwards each new history list to the fragment's adapter, which is cast to HistorySceneAdapter
 * and diffs the list against its current rows.
 */
package app.ui.scene.history.hilt

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.scene.HistoryScene
import com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneFragment

class HistorySceneObserver(private val fragment: HistorySceneFragment): Observer<List<HistoryScene>?> {
    override fun onChanged(historyScenes: List<HistoryScene>?) {
        fragment.adapter.submitList(historyScenes)
    }
}
