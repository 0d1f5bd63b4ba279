/*
 * RecyclerView holder for one organization row, built on a checkbox binding and holding the
 * callback to run with an OrganizationResponse.
 */
package app.room.moveDevice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckboxBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationViewHolder(val binding:CheckboxBinding, val onClickListener: (OrganizationResponse) -> Unit) :
    RecyclerView.ViewHolder(binding.root)
