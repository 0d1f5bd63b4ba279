/*
 * Spaces the home page's device grid: each cell keeps dimen_5 on every side, so neighbouring
 * cells stand dimen_10 apart.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class GridItemDecoration(
    private val fragment: HomePageFragment
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = fragment.resources.getDimensionPixelSize(R.dimen.dimen_5)
        outRect.set(gap, gap, gap, gap)
    }
}
