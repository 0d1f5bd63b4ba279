/*
 * Sets the vertical gap above each item in a RecyclerView.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomeItemDecoration(
    private val fragment: HomePageFragment
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The Kotlin indexed set calls Rect.set(left, top, right, bottom). Only top is non-zero:
        // dimen_20 for adapter position 0 and dimen_10 for every other position.
        outRect[0, if (parent.getChildAdapterPosition(view) == 0) fragment.resources.getDimensionPixelSize(R.dimen.dimen_20) else fragment.resources.getDimensionPixelSize(R.dimen.dimen_10), 0] =
            0
    }
}
