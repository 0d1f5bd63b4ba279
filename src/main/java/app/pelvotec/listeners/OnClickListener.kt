/*
 * On click, sends the literal text "on" by UDP to the address currently held in fragment.ssid.
 */
package app.pelvotec.listeners

import android.view.View
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment

class OnClickListener(
    private val fragment: PelvoTecFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendUdpPacket("on", fragment.ssid)
    }
}
