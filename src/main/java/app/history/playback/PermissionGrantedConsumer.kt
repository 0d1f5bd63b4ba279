/*
 * Starts recording on the owning HistoryDetailLiveStreamFragment when a permission result emits true; false is
 * ignored.
 */
package app.history.playback

import io.reactivex.functions.Consumer

class PermissionGrantedConsumer(
    private val owner: HistoryDetailLiveStreamFragment
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            owner.startRecording()
        }
    }
}
