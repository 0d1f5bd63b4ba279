/*
 * Swaps the quick-history content between a vertical list and a paged grid on each click, then
 * flips the activity between portrait and reverse landscape, switching the layout and toolbar
 * visibility to match.
 */
package app.history.pager

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import app.camera.binding.SortHeaderBaseBinding
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveFragment
import app.common.hideView
import app.common.showView

class OrientationToggleListener(private val fragment: MultipleLiveFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val b = fragment.binding as SortHeaderBaseBinding
        // The icon's activated state marks that the paged grid is showing, so a click while it is
        // activated returns to the vertical list.
        if (b.gridSortIcon.isActivated) {
            b.gridSortIcon.isActivated = false
            fragment.showQuickHistory(Vertical2LiveFragment())
        } else {
            b.gridSortIcon.isActivated = true
            fragment.showQuickHistory(PageLiveviewFragment())
        }

        fragment.activity?.apply {
            // With no activity or configuration, the content swap above still happens but the
            // orientation is left unchanged.
            val config = this.resources?.configuration ?: return@apply
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                fragment.updateLayoutVisibility(false)
                b.toolbar.showView()

            } else {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                fragment.updateLayoutVisibility(true)
                b.toolbar.hideView()

            }
        }
    }
}
