/*
 * Lists text rows for reordering, each with an icon that acts as a drag handle.
 * SortItemTouchCallback reorders the items list in place. Every bind attaches a SortTouchListener,
 * which hands the row to the startDrag callback.
 */
package app.ui.home.sort

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.IconTextBaseBinding

class SortAdapter(
    val startDrag: (RecyclerView.ViewHolder) -> Unit
) :
    RecyclerView.Adapter<SortAdapter.SortViewHolder>() {

    /**
     * Shared and mutable: the drag callback swaps entries in this list directly.
     */
    val items: MutableList<String> by lazy {
        ArrayList()
    }

    class SortViewHolder(val binding: IconTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val binding = IconTextBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SortViewHolder(binding)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            tvTitle.text = item
            imgIcon.setOnTouchListener(SortTouchListener(this@SortAdapter, holder))
        }
    }

    override fun getItemCount(): Int = items.size
}
