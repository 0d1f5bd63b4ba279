/*
 * Single-method callback that reports a clicked list item by its position.
 */
package app.ui.adapter

interface OnItemClickListener {
    fun onItemClick(position: Int)

}
