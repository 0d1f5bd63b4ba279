/*
 * Keeps a condition-scene screen in step with a scene list. On each update it finds the scene
 * whose id matches the fragment's PARAM_SCENE_ID argument and stores it on the fragment. It then
 * fills the adapter with one option or two, and marks the current choice when an action is already
 * selected. With no match, nothing changes.
 */
package app.ui.selronia.scene.hilt

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.condition_scene.SmartConditionSceneFragment
import app.common.util.sendSingleIntList

class ConditionSceneObserver(private val fragment: SmartConditionSceneFragment)
    : Observer<List<SelroNia>> {

    override fun onChanged(scenes: List<SelroNia>) {
        val scene = scenes.find {
            it.id == fragment.requireArguments().getString("PARAM_SCENE_ID", "")
        }
        if (scene != null) {
            fragment.selroNia = scene
            if (scene.onClick) {
                fragment.adapter.submitList(listOf("Thực thi"))
                if (fragment.getSelectedAction() != null) {
                    // Click-type scenes list a single option, so a selected action always maps to
                    // index 0.
                    sendSingleIntList(0, fragment.adapter)
                }
            } else {
                fragment.adapter.submitList(listOf("Bật", "Tắt"))
                val action = fragment.getSelectedAction()
                if (action != null) {
                    // A message of exactly "true" picks index 0, the first option. Any other
                    // message picks index 1.
                    val selectedAction =
                        if (action.message == "true") 0
                        else 1
                    sendSingleIntList(selectedAction, fragment.adapter)
                }
            }
        }
    }
}
