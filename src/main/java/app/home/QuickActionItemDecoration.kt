/*
 * Spaces the home page's quick-action row: every action after the first gets a dimen_10 gap
 * before it.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class QuickActionItemDecoration(
    private val fragment: HomePageFragment
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = fragment.resources.getDimensionPixelSize(R.dimen.dimen_10)
        }
    }
}
