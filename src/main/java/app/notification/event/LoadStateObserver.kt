/*
 * Any load-state change switches selection mode off. The LoadState value itself is never read.
 */
package app.notification.event

import androidx.lifecycle.Observer
import app.device.event.LoadState
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment

internal class LoadStateObserver(
    private val fragment: NotificationFragment
) : Observer<LoadState> {
    override fun onChanged(value: LoadState) {
        fragment.adapter.selectionMode.value = false
    }
}
