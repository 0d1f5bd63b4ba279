/*
 * Releases the view model's session manager when invoked from a coroutine.
 */
package app.history.playback

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel

class CloseConnectionLambda(private val model: HistoryDetailLiveViewModel){
    suspend operator fun invoke() {
        model.sessionManager.release()
    }
}
