/*
 * Pads every list row equally on both sides and on top and bottom, with the horizontal and
 * vertical insets read from dimension resources.
 */
package app.scene.option.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.condition_action_option.ConditionActionOptionFragment

internal class ItemSpacingDecoration(private val fragment: ConditionActionOptionFragment) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Both insets are applied to top and bottom, so two adjacent rows sit two vSpace apart,
        // while the list edges get only one.
        val vSpace = fragment.resources.getDimensionPixelSize(R.dimen.dimen_5)
        val hSpace = fragment.resources.getDimensionPixelSize(R.dimen.dimen_20)
        outRect.set(hSpace, vSpace, hSpace, vSpace)
    }
}
