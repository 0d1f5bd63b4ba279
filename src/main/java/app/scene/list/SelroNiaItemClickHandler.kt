/*
 * Builds the click callback for the scene list. It packs a fixed type value and the tapped scene's
 * id into a bundle and hands the bundle to the fragment's navigation to open the detail screen.
 */
package app.scene.list

import android.os.Bundle
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.list_scene.ListSceneSelroNiaFragment

// Opens the selected scene with its id
class SelroNiaItemClickHandler(private val fragment: ListSceneSelroNiaFragment) :
    (SelroNia) -> Unit {
    override fun invoke(scene: SelroNia) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("PARAM_SCENE_ID", scene.id)
        fragment.navigation.openSceneDetail(bundle)
    }
}
