/*
 * Adds one EntityRequest through the repository's addEntity flow and writes each emitted Resource
 * to objectResult through a SubmitEntityCollector.
 */
package app.home.jobs

import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SubmitEntityJob(
    private val model: ChangeHomeNameViewModel,
    private val request: EntityRequest
) {
    suspend fun execute() {
        model.homeRepository
            .addEntity(request)
            .flowOn(Dispatchers.IO)
            .collect(SubmitEntityCollector(model))
    }
}
