/*
 * Same as the first action listener: an unthrottled click calls the same navigateFromHomeAction,
 * so both actions share one destination.
 */
package app.home

import android.view.View
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

class HomeSecondActionClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {
            fragment.navigation.navigateFromHomeAction()
        }
    }
}
