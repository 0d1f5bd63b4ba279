/*
 * Fills the whole manage screen from one SelroNia: the title, name, time text, condition and
 * action lists, and whether the delete and add-condition buttons are visible. A blank id marks a
 * scene that is not yet saved, which changes the title and keeps delete hidden.
 */
package app.selronia.manage

import android.widget.TextView
import androidx.lifecycle.Observer
import app.device.control.hide
import app.device.control.show
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class SceneBindingObserver(private val fragment: ManageSelroNiaFragment) : Observer<Any?> {
    override fun onChanged(scene: Any?) {
        // A null value throws here, because the cast is to a non-null SelroNia.
        scene as SelroNia
        if (scene.id.isBlank()) {
            fragment.binding.toolbar.setStringTitle(fragment.getString(R.string.add_scene))
        } else {
            fragment.binding.toolbar.setStringTitle(fragment.getString(R.string.scene_manager))
            // Delete and its spacer are only ever shown here; this observer never hides them again
            // for a new scene.
            fragment.binding.btnDelete.show()
            fragment.binding.viewSpace.show()
        }
        fragment.binding.inputText.setText(scene.name, TextView.BufferType.EDITABLE)
        fragment.binding.actionText.text = scene.getIntervalWithTime()
        // Missing device or scene lists fall back to empty lists, so the labels can still be built
        // before that data loads.
        fragment.conditionAdapter.submitList(scene.getConditionLabels(fragment.appDataViewModel.devices.value ?: emptyList()))
        fragment.actionAdapter.submitList(
            scene.getActionLabels(fragment.appDataViewModel.devices.value ?: emptyList(),
                fragment.appDataViewModel.sceneList.value ?: emptyList())
        )

        // Here the device list is passed as it is, possibly null, unlike the label calls above.
        if (scene.canAppendCondition(fragment.appDataViewModel.devices.value)) {
            fragment.binding.btAddIfCondition.show()
        } else {
            fragment.binding.btAddIfCondition.hide()
        }
    }
}
