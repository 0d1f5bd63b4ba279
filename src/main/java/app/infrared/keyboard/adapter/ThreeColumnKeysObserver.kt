/*
 * Lays out and fills the first key grid of the custom-control screen from a key list, using at
 * most three columns.
 */
package app.infrared.keyboard.adapter

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding3.TwoRecyclerFrameBinding
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment

class ThreeColumnKeysObserver(
    private val fragment: CustomControlFragment
) : Observer<List<IrDataResponse>?> {
    override fun onChanged(t: List<IrDataResponse>?) {
        if (!t.isNullOrEmpty()) {
            // Columns never exceed the key count, so 2 keys give 2 columns and 5 keys give 3
            // columns over two rows.
            val column = if (t.size < 3) t.size else 3
            val layoutManager = GridLayoutManager(fragment.context, column)
            (fragment.binding as TwoRecyclerFrameBinding).mFirstRecycler.layoutManager = layoutManager
            (fragment.binding as TwoRecyclerFrameBinding).mFirstFrame.visibility = View.VISIBLE
        } else {
            (fragment.binding as TwoRecyclerFrameBinding).mFirstFrame.visibility = View.GONE
        }
        // An empty list hides the first frame and still reaches commandAdapter, which redraws in
        // full.
        fragment.commandAdapter.run {
            items = t!!
            notifyDataSetChanged()
        }
    }
}
