/*
 * Runnable that, when run, asks the shared view model to refresh its data and then reports a fixed
 * message through ViewUtils.trackEvent.
 */
package app.smartlock

import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment
import app.device.control.ViewUtils

class SmartLockResponseTimeout(private val fragment: SmartLockFragment) : Runnable {

    override fun run() {
        fragment.appDataViewModel.refreshData()
        ViewUtils.trackEvent(fragment, "Không nhận được phản hồi từ thiết bị")
    }
}
