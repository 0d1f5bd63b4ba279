/*
 * Each emitted Resource replaces listKeyResultStatus's value through setValue, so emit must be called
 * on the main thread.
 */
package app.infrared.settingcontrol

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import kotlinx.coroutines.flow.FlowCollector

class RequestStateCollector(
    private val model: SettingControlViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        model.listKeyResultStatus.setValue(value)
    }
}
