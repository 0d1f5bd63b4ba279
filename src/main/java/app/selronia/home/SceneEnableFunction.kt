/*
 * Sends updateScene a copy of the scene with status (enabled) set to the given flag, so the original
 * instance stays unchanged.
 */
package app.selronia.home

import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneEnableFunction(
    private val fragment: SelroNiaListTabFragment,
) : (SelroNia, Boolean) -> Unit {
    override fun invoke(p1: SelroNia, p2: Boolean) {
        fragment.appDataViewModel.updateScene(p1.copy(status = p2))
    }
}
