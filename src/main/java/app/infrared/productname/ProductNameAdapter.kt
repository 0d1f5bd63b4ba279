/*
 * Lists IR vendors with a ListAdapter. Submitted lists are diffed against the shown one, each row
 * shows its item's vendor, and taps go through ProductClickListener to the onItemClick callback
 * with the position and the item.
 */
package app.infrared.productname

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TextItemBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.irData.IRS

class ProductNameAdapter(
    val onItemClick: (Int, IRS) -> Unit
) : ListAdapter<IRS, ProductNameAdapter.ProductNameViewHolder>(object : DiffUtil.ItemCallback<IRS>() {
    /**
     * Both checks use equality, so an item whose fields change is treated as a removed row plus an
     * inserted row rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: IRS, newItem: IRS): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: IRS, newItem: IRS): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductNameViewHolder {
        val binding = DataBindingUtil.inflate<TextItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_name,
            parent,
            false
        )
        return ProductNameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductNameViewHolder, position: Int) {
        // Reads the holder's position at tap time so a moved or recycled row reports its current position.
        holder.binding.root.setOnClickListener { v ->
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                ProductClickListener(this, current).onClick(v)
            }
        }
        holder.binding.tvTitle.text = getItem(position).vendor
    }

    class ProductNameViewHolder(
        val binding: TextItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
