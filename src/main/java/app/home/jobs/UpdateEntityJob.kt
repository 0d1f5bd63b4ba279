/*
 * Posts one EntityRequest through the repository and writes each emitted Resource to entityResult
 * through an UpdateEntityCollector.
 */
package app.home.jobs

import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UpdateEntityJob(
    private val model: ChangeHomeNameViewModel,
    private val request: EntityRequest
) {
    suspend fun execute() {
        model.homeRepository
            .postEntity(request)
            .flowOn(Dispatchers.IO)
            .collect(UpdateEntityCollector(model))
    }
}
