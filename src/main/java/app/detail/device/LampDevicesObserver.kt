/*
 * Refreshes the lamp detail screen whenever the device list changes. It finds this lamp by id,
 * pushes it into the view model, rebuilds the tabs, and syncs the toolbar title, power switch and
 * both seek bars. If the lamp is no longer listed, it navigates back instead.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment

class LampDevicesObserver(private val fragment: DetailLampFragment) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(devices: List<DeviceDataResponse>) {
        // Tìm item của chính đèn này trong danh sách devices theo id
        val current = devices.firstOrNull { it.id == fragment.deviceItem.id }

        // A null match means the lamp left the list, so the early return keeps the code below from
        // running without a device.
        if (current == null) {
            // Thiết bị không còn trong danh sách -> quay lại
            fragment.appNavigation.navigateBack()
            return
        }

        fragment.detailViewModel.deviceResponse = current

        fragment.binding!!.tabLayout.removeAllTabs()
        fragment.binding!!.tabLayout.let {
            val tab1: SlidingDrawableTabLayout.Tab = it.newTab()
            tab1.setText(fragment.getString(R.string.dimmer))
            it.addTab(tab1)

            // Only a deviceType of exactly "ble_led_rgb" adds the second color tab; every other
            // lamp shows the dimmer tab alone.
            if (current.deviceType == "ble_led_rgb") {
                val tab2: SlidingDrawableTabLayout.Tab = it.newTab()
                tab2.setText(fragment.getString(R.string.color))
                it.addTab(tab2)
            }
        }

        // The safe call skips the trailing step when the lookup by the view model's fragmentNumber
        // returns null.
        fragment.binding!!.tabLayout.getTabAt(fragment.detailViewModel.fragmentNumber)?.select()

        // A new LampTabListener is attached on every emission, replacing the previous one.
        fragment.binding!!.tabLayout.setOnTabSelectedListener(LampTabListener(fragment))

        fragment.binding!!.toolbar.setStringTitle(current.name)
        fragment.binding!!.switchView.setChecked(current.isPowerOn(1))

        fragment.binding!!.header.seekBarStart.setProgress(current.dim)
        fragment.binding!!.header.seekBarEnd.setProgress(current.CCT)
    }
}
