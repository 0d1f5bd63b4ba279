/*
 * Shows OrganizationResponse rows in a RecyclerView, each inflated into a CheckBoxRowBaseBinding
 * and held by an OrganizationViewHolder. setItems replaces the backing list and redraws every row.
 * onBindViewHolder puts the name in rowText, checks the box when the item's id equals selectedId,
 * and attaches a click listener built from the holder, position and item. selectedId is a plain
 * public field, so a new value shows only after the rows are bound again.
 */
package app.organization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckBoxRowBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationAdapter(
    context: Context,
    private val onItemClick: (position: Int, item: OrganizationResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use in onCreateViewHolder, from the context passed to the constructor.
     */
    val inflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }
    var items = arrayListOf<OrganizationResponse>()
    var selectedId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxRowBaseBinding>(
            inflater.value,
            R.layout.item_list_home_home_page,
            parent,
            false,
            null
        )
        return OrganizationViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OrganizationViewHolder
        viewHolder.binding.rowText.text = items[position].name
        val isSelected = (selectedId == items[position].id)

        holder.binding.divider.setOnClickListener(
            OrganizationClickListener(
                holder,
                position,
                items[position]
            )
        )
        // The check box is hidden on every bind, but its checked state is still kept in step with
        // selectedId.
        holder.binding.checkBox.visibility = View.GONE
        holder.binding.checkBox.isChecked = isSelected
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach the adapter; an empty list clears every row.
     */
    fun setItems(data: List<OrganizationResponse>) {
        with(items) {
            clear()
            addAll(data.toTypedArray())
            notifyDataSetChanged()
        }
    }

}
