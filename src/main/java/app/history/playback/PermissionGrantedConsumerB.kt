package app.history.playback

import io.reactivex.functions.Consumer

class PermissionGrantedConsumerB(
    private val owner: LiveViewFragment2
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            owner.startRecording()
        }
    }
}
