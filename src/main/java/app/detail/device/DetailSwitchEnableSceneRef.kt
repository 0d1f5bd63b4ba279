/*
 * Scene toggle callback that sends the view model a copy of the scene with status (enabled) set to the
 * switch state, leaving the passed scene unchanged.
 */
package app.detail.device

import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment

class DetailSwitchEnableSceneRef(private val receiver: DetailSwitchFragment) : Function2<SelroNia, Boolean, Unit> {
    override fun invoke(selroNia: SelroNia, isChecked: Boolean) {
        receiver.appDataViewModel.updateScene(selroNia.copy(status = isChecked))
    }
}
