/*
 * Relays a playback row click to the adapter's onItemClick with the bound position and that
 * position's current list item.
 */
package app.adapter

import android.view.View

class PlaybackItemClickListener(
    private val adapter: PlaybackAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val item = adapter.currentList[position]
        adapter.onItemClick(position, item)
    }

}
