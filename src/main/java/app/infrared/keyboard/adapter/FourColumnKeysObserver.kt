/*
 * Lays out and fills the second key grid of the custom-control screen from a key list, using at
 * most four columns.
 */
package app.infrared.keyboard.adapter

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding3.TwoRecyclerFrameBinding
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment

class FourColumnKeysObserver(
    private val fragment: CustomControlFragment
) : Observer<List<IrDataResponse>?> {
    override fun onChanged(t: List<IrDataResponse>?) {
        if (!t.isNullOrEmpty()) {
            // Columns never exceed the key count, so 2 keys give 2 columns and 7 keys give 4
            // columns over two rows.
            val column = if (t.size < 4) t.size else 4
            val layoutManager = GridLayoutManager(fragment.context, column)
            (fragment.binding as TwoRecyclerFrameBinding).mSecondRecycler.layoutManager = layoutManager
            (fragment.binding as TwoRecyclerFrameBinding).mSecondFrame.visibility = View.VISIBLE
        } else {
            (fragment.binding as TwoRecyclerFrameBinding).mSecondFrame.visibility = View.GONE
        }
        // An empty list hides the second frame and keeps the old layout manager. The list is still
        // handed to irCodeAdapter, which then redraws in full.
        fragment.irCodeAdapter.run {
            items.toMutableList().clear()
            items = t!!
            notifyDataSetChanged()
        }
    }
}
