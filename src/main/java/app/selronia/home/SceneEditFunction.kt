/*
 * Wraps SelroNiaTabFragment2.onEditScene as a (SelroNia) -> Unit callback and passes the scene
 * on unchanged.
 */
package app.selronia.home

import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneEditFunction(
    private val fragment: SelroNiaTabFragment2,
) : (SelroNia) -> Unit {

    override fun invoke(p1: SelroNia) {
        fragment.onEditScene(p1)
    }
}
