/*
 * In the two-column home grid, String items in helperAdapter's list take the whole row and every
 * other item takes one column.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomeSpanSizeLookup(
    private val fragment: HomePageFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.helperAdapter.currentList[position] is String) {
            2
        } else {
            1
        }
    }
}
