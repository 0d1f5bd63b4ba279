/*
 * Handles the popup row that switches the home page layout. It closes the cached options popup,
 * which must already exist, then sets viewMode through setValue to 1 when its value is 0 and to 0 for any
 * other value.
 */
package app.home

import android.view.View
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomeToggleLayoutClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {

            // Dismiss popup first.
            fragment.filterPopup!!.dismiss()

            // Toggle the display mode.
            fragment.appDataViewModel.viewModeLiveData.setValue(
                if (fragment.appDataViewModel.viewModeLiveData.value ==
                    0
                ) 1 else 0
            )
        }
    }
}
