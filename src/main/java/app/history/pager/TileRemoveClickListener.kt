/*
 * On click, asks the tile to request a stream for its device serial.
 */
package app.history.pager

import android.view.View

class TileRemoveClickListener(private val tile: ItemLiveView) : View.OnClickListener {
    override fun onClick(view: View) {
        tile.requestStream(tile.device.deviceSerial())
    }
}
