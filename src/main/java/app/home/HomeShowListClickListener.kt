/*
 * Options-popup row handler that closes the cached filter popup, then opens the list screen with
 * no arguments, ignoring clicks while the fragment is throttled.
 */
package app.home

import android.view.View
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomeShowListClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {

            // Dismiss popup first.
            fragment.filterPopup!!.dismiss()

            fragment.navigation.navigateToList(null)
        }
    }
}
