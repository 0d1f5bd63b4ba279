/*
 * Puts a non-empty title into the device detail toolbar and then clears errorLiveData. A null
 * or empty title leaves both untouched.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.binding3.DeviceDetailBinding
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DetailDeviceTitleObserver(private val fragment: DetailDeviceFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val title = t as String?
        if (title.isNullOrEmpty()) return
        val binding = fragment.binding as DeviceDetailBinding
        binding.toolbar.setStringTitle(title)
        fragment.shareViewModel.errorLiveData.value = null
    }
}
