/*
 * Passes a row click to its holder's callback with the row's position and item.
 */
package app.pair.tutorial

import android.view.View

class GuideItemClickListener(
    private val holder:
    GuideItemHolder, private val
    position: Int,
    private val data: ModePairingItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onClickListener(position, data)
    }
}
