/*
 * On click, sends the literal text "off" by UDP to the address currently held in fragment.ssid.
 */
package app.pelvotec.listeners

import android.view.View
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment

class OffClickListener(
    private val fragment: PelvoTecFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendUdpPacket("off", fragment.ssid)
    }
}
