/*
 * Check-box handler that flips one item's isChecked and rebinds only that row.
 */
package app.gallery.base

import android.view.View

class ItemToggleClickListener(
    val item: ItemDetailGallery,
    val adapter: ImageGridAdapter,
    val holder: ImageGridAdapter.ImageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.isChecked = item.isChecked.not()
        // adapterPosition is read at click time, so the row is found even if the item has moved
        // since it was bound.
        adapter.notifyItemChanged(holder.adapterPosition)
    }


}
