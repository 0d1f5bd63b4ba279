/*
 * Callable action whose only effect is stopping the owner fragment's stream.
 */
package app.history.playback

class OwnerUpdateAction(private val owner: HistoryDetailLiveFragment) : () -> Unit {
    override fun invoke() {
        owner.stopStream()
    }
}
