/*
 * Callable action that logs "onEndValue" under the fragment's tag and then stops its stream.
 */
package app.history.playback

import android.util.Log
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class EndValueAction(private val fragment: HistoryPlaybackFragment) : () -> Unit {
    override fun invoke() {
        Log.d(fragment.TAG, "onEndValue")
        fragment.stopStream()
    }
}
