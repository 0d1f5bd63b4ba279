/*
 * Spaces the sensor lists (those paired so far, and the pairing result): every item after the first
 * gets a dimen_10 gap above it.
 */
package app.addsensor.pairing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R

class PairedIdItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.dimen_10)
        }
    }
}
