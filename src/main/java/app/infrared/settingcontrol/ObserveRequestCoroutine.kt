/*
 * Suspends until the repository's flow completes. Each Resource is pushed into listKeyOutcomeStatus
 * with setValue, so collection must run on the main thread.
 */
package app.infrared.settingcontrol

import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel

// Sends the request and forwards every emitted state to the view model.
suspend fun ObserveRequestCoroutine(
    model: SettingControlViewModel,
    request: EntityRequest,
) {
    val flow = model.deviceRepository.fetchEntityDetail(request)
    flow.collect(ModelStateCollector(model))
}
