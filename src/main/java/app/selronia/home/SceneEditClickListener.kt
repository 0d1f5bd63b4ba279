/*
 * Forwards a tap on a scene row to the adapter's onEditScene callback with that row's scene.
 */
package app.selronia.home

import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class SceneEditClickListener(private val adapter: SceneAdapter, private val scene: SelroNia) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onEditScene.invoke(scene)
    }
}
