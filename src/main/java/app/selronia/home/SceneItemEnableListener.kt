/*
 * Forwards a tap to TapToRunSceneAdapter's onClickScene callback, passing the scene this listener was
 * built with.
 */
package app.selronia.home

import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneItemEnableListener(
    private val adapter: TapToRunSceneAdapter,
    private val scene: SelroNia
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onClickScene.invoke(scene)
    }
}
