/*
 * Tap handler for a grid thumbnail that either toggles the item's check or reports the item
 * through the adapter's itemClickCallback.
 */
package app.gallery.base

import android.view.View

class ItemClickListener(
    val item: ItemDetailGallery,
    val holder: ImageGridAdapter.ImageViewHolder,
    val adapter: ImageGridAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        // in selection mode a tap toggles the check instead of opening the item
        if (item.isModeChecked)
            // This runs the check box's own click handler, ItemToggleClickListener, so toggling
            // and rebinding happen in one place.
            holder.binding.imvChecked.performClick()
        else
            adapter.itemClickCallback?.invoke(item)
    }

}
