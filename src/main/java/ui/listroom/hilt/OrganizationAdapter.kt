/*
 * A recycler adapter that shows organization names. Each view holder carries the shared click
 * callback, and each bind attaches a listener tied to that row's organization. The contents change
 * only through setData, which replaces the whole list.
 */
package ui.listroom.hilt

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RelativeItemBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationAdapter(
    private var context: Context,
    private val onClickListener: (OrganizationResponse) -> Unit
) :
    RecyclerView.Adapter<OrganizationViewHolder>() {
    /**
     * setData copies into this list, so changes to the caller's list do not show until setData is
     * called again.
     */
    private val data = mutableListOf<OrganizationResponse>()

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        val organizationModel = data[position]

        holder.binding.label.text = organizationModel.name
        // A new listener on each bind stops a recycled row from reporting its previous
        // organization.
        holder.binding.rootLayout.setOnClickListener(
            OrganizationClickListener(
                holder,
                organizationModel
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        val binding = RelativeItemBinding.inflate(layoutInflater, parent, false)

        return OrganizationViewHolder(binding, onClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<OrganizationResponse>) {
        this.data.clear()
        this.data.addAll(data)

        // Every row is rebound, since the list is replaced as a whole.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
