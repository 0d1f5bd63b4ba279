/*
 * Holds a row's inflated check-item binding together with the click callback that the adapter
 * passes in for that row.
 */
package app.home.groupdevice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckItemListBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationViewHolder(
    val binding: CheckItemListBinding,
    val onClickListener: (index: Int, item: OrganizationResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root)
