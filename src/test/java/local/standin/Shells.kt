/*
 * Test helper for the app's shells (top, smart home, camera home): the dashboard's feature tiles and
 * a bottom tab, each touched as a finger does it (the tabs' touch listeners, then the click), the
 * screen shown inside the shell's tab host, the texts a view shows and the last toast.
 */
package local.standin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import org.robolectric.shadows.ShadowToast

/** The screen inside the tab host of the shell on top (TopFragment, HomeFragment2, HomeCameraFragment). */
fun AppRun.tabScreen(): Fragment = screen().childFragmentManager.fragments.first().childFragmentManager.fragments.last()

/** Taps feature tile [index] of the dashboard: 0 the smart home, 1 the camera home. */
fun AppRun.openTile(index: Int) {
    touch(view<RecyclerView>(R.id.rvMainFeature).findViewHolderForAdapterPosition(index)!!.itemView)
    settle(5)
}

/** Touches bottom tab [id] as a finger does; the toast it showed, if any. */
fun AppRun.tapTab(id: Int): String? {
    ShadowToast.reset()
    touch(view<View>(id))
    settle(5)
    return ShadowToast.getTextOfLatestToast()
}

/** The texts [view] shows, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
