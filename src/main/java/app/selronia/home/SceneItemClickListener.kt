/*
 * Forwards a tap on a TapToRunSceneAdapter row to that adapter's onEditScene callback with the row's
 * scene.
 */
package app.selronia.home

import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneItemClickListener(
    private val adapter: TapToRunSceneAdapter,
    private val scene: SelroNia
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onEditScene.invoke(scene)
    }
}
