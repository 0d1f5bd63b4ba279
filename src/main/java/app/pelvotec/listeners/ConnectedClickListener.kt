/*
 * On click, sends the literal text "connected" by UDP to the address currently held in
 * fragment.ssid.
 */
package app.pelvotec.listeners

import android.view.View
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment

class ConnectedClickListener(
    private val fragment: PelvoTecFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendUdpPacket("connected",fragment.ssid)
    }
}
