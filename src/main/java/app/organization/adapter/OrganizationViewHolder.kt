/*
 * Keeps a row's binding together with the click callback that the adapter passed in.
 */
package app.organization.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckBoxRowBaseBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationViewHolder (
    val binding: CheckBoxRowBaseBinding,
    val onClickListener: (Int, OrganizationResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root)
