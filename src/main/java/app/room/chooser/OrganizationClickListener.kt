/*
 * Handles a tap on one organization row. It stores that row's id as selected and re-sets the same
 * items so every row redraws its highlight. It then passes the organization to the adapter's
 * callback.
 */
package app.room.chooser

import android.view.View
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationClickListener(
    private val adapter: OrganizationAdapter,
    private val organization: OrganizationResponse
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.run {
            selectedId = organization.id
            updateItems(items)
            onItemClick.invoke(organization)
        }
    }
}
