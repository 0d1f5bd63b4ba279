/*
 * Wraps one suspend call that releases the view model's stream service.
 */
package app.history.pager

import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel

class PrefetchCoroutine(private val viewModel: MultipleLiveViewModel) {
    suspend fun run() {
        viewModel.streamService.release()
    }
}
