/*
 * Reports a tap with the position it is given and the adapter's current item at that position.
 */
package app.infrared.productname

import android.view.View

class ProductClickListener(
    private val adapter: ProductNameAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemClick(position, adapter.currentList[position])
    }
}
