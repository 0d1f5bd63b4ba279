/*
 * Toggles one entry of IntervalAdapter.selectedIndices, then resubmits the same items so
 * updateViews redraws every icon.
 */
package app.selronia.schedule.repeat

import android.view.View

class IntervalClickListener(private val position: Int, private val adapter: IntervalAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 excludes the days, so the set is never empty and never holds 0 together with a
        // day; with {2}, tapping 2 gives {0}, and with {2,5}, tapping 2 gives {5}.
        if (position == 0) {
            adapter.selectedIndices.clear()
            adapter.selectedIndices.add(0)
        }
        else if (!adapter.selectedIndices.contains(position)) {
            adapter.selectedIndices.remove(0)
            adapter.selectedIndices.add(position)
        }
        else if (adapter.selectedIndices.contains(position) && adapter.selectedIndices.size == 1) {
            adapter.selectedIndices.remove(position)
            adapter.selectedIndices.add(0)
        }
        else {
            adapter.selectedIndices.remove(position)
        }
        adapter.updateItems(adapter.items)
    }
}
