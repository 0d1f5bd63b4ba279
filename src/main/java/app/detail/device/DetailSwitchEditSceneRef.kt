/*
 * One-argument callback for a scene's edit action. Unless the fragment reports a double click, it
 * opens the scene editor with the scene parcelled under PARAM_SMART_SCENE.
 */
package app.detail.device

import android.os.Bundle
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment

class DetailSwitchEditSceneRef(private val receiver: DetailSwitchFragment) : Function1<SelroNia, Unit> {
    override fun invoke(selroNia: SelroNia) {
        if (!receiver.isThrottled()) {
            receiver.navigation.openSceneEditor(Bundle().apply {
                putParcelable("PARAM_SMART_SCENE", selroNia)
            })
        }
    }
}
