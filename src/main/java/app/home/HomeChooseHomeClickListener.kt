/*
 * Closes the choose-home popup and then navigates on through the fragment's navigation helper.
 * popupChooseHome must already exist when this runs, or the !! throws.
 */
package app.home

import android.view.View
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomeChooseHomeClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {

            // Dismiss popup first.
            fragment.popupChooseHome!!.dismiss()

            fragment.navigation.navigateFromChooseHome()
        }
    }
}
