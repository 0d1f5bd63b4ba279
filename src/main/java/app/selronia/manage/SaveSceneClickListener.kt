/*
 * Checks and saves the edited scene on tap. A blank name, an empty condition list or an empty
 * action list stops the save with the same event. It then writes the filter and the name into the
 * scene held by the view model's scene and calls addScene for a new scene or updateScene for a saved one.
 */
package app.selronia.manage

import android.view.View
import app.device.control.trackEvent
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class SaveSceneClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        val name = fragment.binding.inputText.text

        if (name.isNullOrBlank()) {
            fragment.trackEvent("Vui lòng điền đầy đủ thông tin")
            return
        }

        val ifConditions = fragment.conditionAdapter.currentList
        if (ifConditions.isNullOrEmpty()) {
            fragment.trackEvent("Vui lòng điền đầy đủ thông tin")
            return
        }

        val thenActions = fragment.actionAdapter.currentList
        if (thenActions.isNullOrEmpty()) {
            fragment.trackEvent("Vui lòng điền đầy đủ thông tin")
            return
        }
        // Edits go onto this same object, so the view model's scene carries them even if a later
        // step returns early.
        val scene = fragment.viewModel.scene.value!!

        // A new scene belongs to the organization stored in the preferences
        if (scene.id.isBlank()) {
            // If the stored organization JSON cannot be parsed, the save stops with an error event.
            val nativeSession: OrganizationResponse = try {
                Gson().fromJson(
                    fragment.rxPreferences.getOrganizationJson(), OrganizationResponse::class.java
                )
            } catch (e: Exception) {
                fragment.trackEvent("Có lỗi xảy ra")
                return
            }
            scene.orgId = nativeSession.id
        }
        // Every condition takes the selected "and"/"or" filter
        scene.conditions = scene.conditions?.map {
            it.copy(
                logicalOperator = fragment.viewModel.logic.value!!
            )
        }
        scene.name = fragment.binding.inputText.text.toString()
        if (scene.id.isBlank()) {
            fragment.appDataViewModel.addScene(scene)
        } else {
            fragment.appDataViewModel.updateScene(scene)
        }
    }
}
