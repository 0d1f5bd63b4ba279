/*
 * Replaces the list fragment's adapter contents with each emitted scene list.
 */
package app.scene.list

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.list_scene.ListSceneSelroNiaFragment

class SelroNiaListObserver(private val fragment: ListSceneSelroNiaFragment) :
    Observer<List<SelroNia>> {
    override fun onChanged(scenes: List<SelroNia>) {
        fragment.adapter.updateItems(scenes)
    }
}
