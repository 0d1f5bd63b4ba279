/*
 * Mirrors HomeFragment2's loading flag on the hosting activity's loading indicator.
 */
package app.di.fragment

import androidx.lifecycle.Observer
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2

class HomeConnectObserver(private val fragment: HomeFragment2) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.setActivityLoading(value)
    }
}
