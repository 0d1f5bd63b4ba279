/*
 * Opens the organization screen for the current home. It passes the home id under "id" and the
 * whole organization object, as a Serializable, under "org_id".
 */
package app.home.detail

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment

class OrganizationClickListener(private val fragment: DetailHomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putString("id", fragment.homeId)
            putSerializable("org_id", fragment.organization)
        }
        fragment.appNavigation.navigateToOrganization(bundle)
    }
}
