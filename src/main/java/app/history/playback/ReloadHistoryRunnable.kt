/*
 * Runnable that passes a RefreshHistoryCoroutine for the fragment to launchWhenStarted on the
 * fragment's lifecycle scope.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope

class ReloadHistoryRunnable(
    private val fragment: HistoryDetailLiveStreamFragment
) : Runnable {

    override fun run() {
        fragment.lifecycleScope.launchWhenStarted(RefreshHistoryCoroutine(fragment))
    }
}
