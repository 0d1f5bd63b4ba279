/*
 * Holds one organization row's binding together with the click callback that the adapter hands to
 * every holder it creates.
 */
package app.camera.homelist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckBoxRowBaseBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationViewHolder(
    val binding: CheckBoxRowBaseBinding,
    val onClickListener: (Int, OrganizationResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root)
