/*
 * A click starts a coroutine in the fragment's lifecycle scope that runs ReadAllEventsTask. The
 * coroutine is cancelled if that lifecycle is destroyed.
 */
package app.notification.event

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import kotlinx.coroutines.launch

internal class LaunchClickListener(
    private val fragment: NotificationFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lifecycleScope.launch {
            ReadAllEventsTask(fragment)()
        }
    }
}
