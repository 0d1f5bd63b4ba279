/*
 * Forwards a tap on a default-scene tile to the adapter's onCreateSceneDefault callback with that
 * tile's template.
 */
package app.selronia.home

import android.view.View
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefault

class SceneDefaultClickListener(
    private val adapter: SceneDefaultAdapter,
    private val defaultScene: SelroNiaDefault
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onCreateSceneDefault.invoke(defaultScene)
    }

}
