package app.history.playback

import io.reactivex.functions.Consumer

class PermissionGrantedConsumerB(
    private val owner: HistoryDetailLiveStreamFragment
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            owner.startRecording()
        }
    }
}
