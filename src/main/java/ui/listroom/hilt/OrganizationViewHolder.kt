/*
 * Holds a row binding together with the click callback that OrganizationClickListener calls for
 * that row.
 */
package ui.listroom.hilt

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RelativeItemBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationViewHolder(
    val binding: RelativeItemBinding,
    val onClickListener: (OrganizationResponse) -> Unit
) :
    RecyclerView.ViewHolder(binding.root)
