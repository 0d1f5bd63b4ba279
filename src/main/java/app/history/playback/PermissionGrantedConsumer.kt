/*
 * Starts recording on the owning LiveViewFragment2 when a permission result emits true; false is
 * ignored.
 */
package app.history.playback

import io.reactivex.functions.Consumer

class PermissionGrantedConsumer(
    private val owner: LiveViewFragment2
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            owner.startRecording()
        }
    }
}
