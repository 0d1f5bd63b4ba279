/*
 * On a thumbnail click, stops the current stream and starts playback of the clicked event. A null
 * event passes a null id and videoID with an empty video path.
 */
package app.history.playback

import android.util.Log
import app.network.ui.EventHistory
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class ThumbClickHandler(
    private val fragment: HistoryPlaybackFragment
) : Function1<EventHistory?, Unit> {

    override fun invoke(eventHistory: EventHistory?) {
        Log.d(fragment.TAG, "layoutTimeLine: onClickThumb $eventHistory")
        fragment.stopStream()
        HistoryPlaybackFragment.startPlayback(
            fragment,
            eventHistory?.id,
            eventHistory?.videoID,
            eventHistory?.videoPath ?: ""
        )
    }
}
