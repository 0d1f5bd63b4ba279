/*
 * Opens the actions screen for the current home, passing only its id under "id".
 */
package app.home.detail

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment

class ActionClickListener(private val fragment: DetailHomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putString("id", fragment.homeId)
        }
        fragment.appNavigation.navigateToActions(bundle)
    }
}
