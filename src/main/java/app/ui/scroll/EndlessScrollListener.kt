/*
 * Pages a RecyclerView list. Each scroll compares the last visible position with the item count
 * and, near the end, asks the detail screen's view model for more history. A request sets loading,
 * and only a later scroll that sees the count grow past previousTotalItemCount clears it.
 */
package app.ui.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import java.util.Calendar

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    var visibleThreshold = 5
    var currentPage = 0
    var previousTotalItemCount = 0
    var loading = true
    var layoutManager: RecyclerView.LayoutManager = layoutManager

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition: Int
        val totalItemCount = layoutManager.itemCount
        // GridLayoutManager extends LinearLayoutManager, so the when takes the grid branch for it,
        // and both branches call findLastVisibleItemPosition(). Any other manager yields 0.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(null)

                // Takes the largest position over all spans; for example, [7, 9, 8] gives 9. Index
                // 0 always replaces the seed 0.
                lastVisibleItemPosition = lastVisibleItemPositions.foldIndexed(
                    0
                ) { index: Int, max: Int, value: Int ->
                    if (index == 0 || value > max)
                        value
                    else
                        max
                }
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition =
                    (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }

            else -> lastVisibleItemPosition = 0
        }

        // If the total item count dropped, the list was reset, so start over.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = 0
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) this.loading = true
        }

        // If it’s still loading, we check to see if the data set count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached the
        // visibleThreshold and need to load more data.
        // If we do, the detail screen is asked for the next page of data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            val listener = this as DetailDeviceFragment.HistoryScrollListener
            val fragment = listener.fragment
            fragment.isLoadMore = true
            fragment.detailDeviceViewModel.loadHistory(
                true,
                listener.fragment.device.id,
                Calendar.getInstance().timeInMillis
            )
            // Set after the request so that further scroll events fire no duplicate request while
            // it is pending.
            loading = true
        }
    }
}
