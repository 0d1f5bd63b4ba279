/*
 * Runnable that passes a GroupSharingPresenter for the fragment to e on the fragment's lifecycle
 * scope.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope

class ReloadHistoryRunnable(
    private val fragment: HistoryDetailLiveStreamFragment
) : Runnable {

    override fun run() {
        fragment.lifecycleScope.launchWhenStarted(GroupSharingPresenter(fragment))
    }
}
