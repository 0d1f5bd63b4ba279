/*
 * Shows button name strings in a RecyclerView, one inflated row per name, and reports taps as
 * positions through the onItemClick callback passed to the constructor.
 */
package app.choosebutton.di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RelativeItemBinding
import com.jalrolix.VTHome.R

class ButtonNameAdapter(
    val onItemClick: (Int) -> Unit
) : ListAdapter<String, ButtonNameAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Identity and content are both plain string equality, so duplicate names count as the same
     * item and a renamed entry is diffed as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {
    class ViewHolder(val binding: RelativeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RelativeItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_home_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.label.text = item
        // A fresh listener is set on every bind, and it reads the row's current adapter position
        // when the tap happens.
        holder.binding.root.setOnClickListener { v ->
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) ItemClickListener(this, current).onClick(v)
        }
    }
}
