/*
 * Runs the repository's add-device flow for one request and hands each emitted Resource to an
 * AddHomeCollector bound to the same view model.
 */
package app.home.jobs

import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeViewModel

class AddHomeJob(
    private val model: AddHomeViewModel,
    private val request: DataAddRequest
) {
    suspend fun execute() {
        model.homeRepository.addDevice(request)
            .collect(AddHomeCollector(model))
    }
}
