/*
 * Wraps SelroNiaListTabFragment.onEditScene as a (SelroNia) -> Unit callback and passes the scene
 * on unchanged.
 */
package app.selronia.home

import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneEditFunction(
    private val fragment: SelroNiaListTabFragment,
) : (SelroNia) -> Unit {

    override fun invoke(p1: SelroNia) {
        fragment.onEditScene(p1)
    }
}
