/*
 * Opens the actions screen (the home's rename) for the current home, passing its id under "id"
 * and the home itself under "org_id", as the dashboard's options do.
 */
package app.home.detail

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment

class RenameHomeClickListener(private val fragment: DetailHomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putString("id", fragment.homeId)
            putSerializable("org_id", fragment.organization)
        }
        fragment.appNavigation.navigateToActions(bundle)
    }
}
