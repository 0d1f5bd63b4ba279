/*
 * Collector that writes each emitted Resource into listKeyOutcomeStatus with setValue, which LiveData
 * allows only on the main thread.
 */
package app.infrared.settingcontrol

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import kotlinx.coroutines.flow.FlowCollector

class ModelStateCollector(
    private val model: SettingControlViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        model.listKeyOutcomeStatus.setValue(value)
    }
}
