/*
 * Long-press handler for a grid thumbnail: it fires the adapter's long-press callback, flips the
 * item's check and rebinds the whole grid.
 */
package app.gallery.base

import android.view.View

class ImageLongClickListener(
    val adapter: ImageGridAdapter,
    val item: ItemDetailGallery,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.longClickCallback?.invoke()
        item.isChecked = item.isChecked.not()
        adapter.notifyDataSetChanged()
        // Returning true consumes the long press, so no click follows it.
        return true
    }

}
