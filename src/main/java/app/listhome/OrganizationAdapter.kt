/*
 * Shows organizations in rows inflated from item_home_list_2. Each holder receives the onItemClick
 * callback, and each bind attaches a listener that passes that row's organization to it. The
 * public items list is filled by its owner.
 */
package app.listhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TwoTextLayoutBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationAdapter(
    context: Context,
    private val onItemClick: (OrganizationResponse) -> Unit
) : RecyclerView.Adapter<OrganizationViewHolder>() {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    var items = ArrayList<OrganizationResponse>()

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) = with(holder) {
        val data = items[position]
        binding.tvSubtitle.text = data.name
        // The name goes in the subtitle and the title shows the number of subOrg entries. A null
        // subOrg and an empty one both show "0", and three entries show "3".
        binding.tvTitle.text = if (data.subOrg == null || data.subOrg.isEmpty()) {
            "0"
        } else {
            data.subOrg.size.toString()
        }
        // Reattached on every bind so that a recycled row reports the organization it currently
        // shows.
        binding.root.setOnClickListener(OrganizationClickListener(holder, data))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = OrganizationViewHolder(DataBindingUtil.inflate<TwoTextLayoutBinding>(layoutInflater, R.layout.item_home_list_2, parent, false, null), onItemClick)

    override fun getItemCount() = items.size
}
