/*
 * Suspends until the repository's flow ends, collecting with RequestStateCollector. Each state is
 * set on listKeyResultStatus from the collecting coroutine, which must therefore be on the main
 * thread.
 */
package app.infrared.settingcontrol

import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel

// Sends the request and forwards every emitted state to the view model.
suspend fun ObserveRequestRoutine(
    model: SettingControlViewModel,
    request: EntityRequest,
) {
    val flow = model.deviceRepository.fetchEntityDetail(request)
    flow.collect(RequestStateCollector(model))
}
