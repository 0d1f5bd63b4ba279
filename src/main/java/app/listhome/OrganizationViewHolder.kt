/*
 * Holds a row's binding together with the callback that OrganizationClickListener invokes when
 * that row is tapped.
 */
package app.listhome

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TwoTextLayoutBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationViewHolder(
    val binding: TwoTextLayoutBinding,
    val onClickListener: (OrganizationResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root)
