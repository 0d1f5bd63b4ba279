/*
 * Runnable that launches a PlayerTimerAction in the detail fragment's lifecycle scope, where it
 * waits until the fragment is resumed.
 */
package app.history.event

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class DetailRefreshRunnable(private val fragment: DetailEventFragment) : Runnable {
    override fun run() {
        fragment.lifecycleScope.launchWhenResumed(PlayerTimerAction(fragment))
    }
}
