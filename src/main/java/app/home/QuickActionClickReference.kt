/*
 * Runs a tapped quick-action scene after recording it as its organization's selected scene and
 * re-posting the quick actions list.
 */
package app.home

import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class QuickActionClickReference(
    private val receiver: HomePageFragment
) : (SelroNia, Int) -> Unit {
    override fun invoke(scene: SelroNia, position: Int) {
        receiver.appDataViewModel.selectedSceneByOrg[scene.orgId] = scene.id
        receiver.appDataViewModel.sceneList.setValue(receiver.appDataViewModel.sceneList.value)
        receiver.appDataViewModel.executeScene(scene.id)
    }
}
