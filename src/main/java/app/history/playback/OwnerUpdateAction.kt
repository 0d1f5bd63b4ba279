/*
 * Callable action whose only effect is stopping the owner fragment's stream.
 */
package app.history.playback

class OwnerUpdateAction(private val owner: HistoryDetailLiveStreamFragment) : () -> Unit {
    override fun invoke() {
        owner.stopStream()
    }
}
