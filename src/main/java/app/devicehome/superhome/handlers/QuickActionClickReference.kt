/*
 * Records a tapped quick-action scene as the chosen scene for its organization and selects it.
 */
package app.devicehome.superhome.handlers

import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class QuickActionClickReference(private val receiver: SuperHomeFragment) : (SelroNia, Int) -> Unit {
    override fun invoke(scene: SelroNia, index: Int) {
        receiver.appDataModel.selectedSceneByOrg[scene.orgId] = scene.id
        // The map is updated first, so observers woken by this unchanged post see the new scene
        // for the organization.
        receiver.appDataModel.sceneList.postValue(receiver.appDataModel.sceneList.value)
        receiver.appDataModel.executeScene(scene.id)
    }
}
