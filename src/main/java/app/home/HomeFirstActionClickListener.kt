/*
 * Navigates from the home page's first action through navigateFromHomeAction, and does nothing
 * while isThrottled returns true.
 */
package app.home

import android.view.View
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

class HomeFirstActionClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {
            fragment.navigation.navigateFromHomeAction()
        }
    }
}
