/*
 * One-shot action on the shared view model: it does nothing when no client is held, and it prints
 * any exception instead of rethrowing it.
 */
package app.pairing

import com.jalrolix.vht.main.ui.ShareViewModel

// Marks the current socket client as closed on purpose, then closes its socket with a normal close code.
class CloseSocketJob(private val shareViewModel: ShareViewModel) {
    operator fun invoke() {
        try {
            shareViewModel.webSocketClientLiveData.value?.apply {
                // This flag is set first, so it is already true even if close throws.
                closed = true
                websocket.close(1000, "Client close socket")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
