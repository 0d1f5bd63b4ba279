/*
 * Renames the home with the given id through updateFamilyName and passes each emitted Resource to
 * a RenameHomeCollector.
 */
package app.home.jobs

import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RenameHomeJob(
    private val model: ChangeHomeNameViewModel,
    private val idHome: String,
    private val homeName: String
) {
    suspend fun execute() {
        model.homeRepository
            .updateFamilyName(idHome, homeName)
            .flowOn(Dispatchers.IO)
            .collect(RenameHomeCollector(model))
    }
}
