/*
 * Forwards a row click to the holder's listener with the item captured at bind time, ignoring the
 * clicked view.
 */
package account.info

import android.view.View
import app.account.model.ItemAccountInfo

/**
 * Item click listener for account info
 */
class ItemClickListener(
    private val holder: AccountInfoViewHolder,
    private val item: ItemAccountInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener(item)
    }
}
