/*
 * Forwards a row click to the adapter with the position it is given.
 */
package app.choosebutton.di

import android.view.View

internal class ItemClickListener(
    private val adapter: ButtonNameAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(position)
    }
}
