/*
 * Pushes each new list of default scenes, sorted with SceneDefaultComparator, into the fragment's
 * SceneDefaultAdapter, then switches between the empty-state and content view groups.
 */
package app.selronia.home

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefault

class SceneDefaultsObserver(private val fragment: SelroNiaDefaultsTabFragment) : Observer<List<SelroNiaDefault>> {

    override fun onChanged(scenesDefault: List<SelroNiaDefault>) {
        fragment.sceneAdapter.submitList(scenesDefault.sortedWith(SceneDefaultComparator()))

        fragment.binding.apply {
            // An empty list shows the no-device group and hides the content group, and a non-empty
            // list does the reverse.
            if (scenesDefault.isEmpty()) {
                ViewUtils.show(groupNoDevice)
                ViewUtils.hide(groupHasDevice)
            } else {
                ViewUtils.hide(groupNoDevice)
                ViewUtils.show(groupHasDevice)
            }
        }
    }

}
