/*
 * On click, asks the owning grid item to request a stream for its device serial.
 */
package app.history.pager

import android.view.View

internal class DeviceSerialClickListener(private val owner: ItemGridLiveView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        owner.requestStream(owner.device.deviceSerial())
    }
}
