/*
 * Base list adapter whose rows come from one data-binding layout; subclasses give the layout, a
 * full bind and a partial update. onBindViewHolder always runs bindViews then updateViews, while
 * its payload overload runs only updateViews when the first payload is a Bundle. The item callback
 * compares items with equals in areItemsTheSame and returns a new Bundle from getChangePayload.
 * items reads the current list and updateItems submits a new one.
 */
package app.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingAdapter<T : Any, ItemBinding : androidx.viewbinding.ViewBinding> :
    ListAdapter<T, BindingAdapter<T, ItemBinding>.BindingViewHolder>(object  : DiffUtil.ItemCallback<T>() {

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return false
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: T, newItem: T): Any? {
            return Bundle()
        }
    }) {


    val items: List<T> get() = currentList

    // A copy is submitted, so passing the current items back still rebinds every row.
    fun updateItems(items: List<T>) = submitList(items.toList())

    abstract fun bindViews(holder: BindingViewHolder, position: Int)
    abstract fun updateViews(holder: BindingViewHolder, position: Int)
    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindViews(holder, position)
        updateViews(holder, position)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list, or a first payload of another type, falls back to the full bind.
        if (payloads.firstOrNull() is Bundle) updateViews(holder, position)
        else {
            bindViews(holder, position)
            updateViews(holder, position)
        }
    }

    // viewType is ignored, so every row uses the layout from getLayoutRes.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, getLayoutRes(),
            parent, false
        )
        return BindingViewHolder(binding as ItemBinding)
    }

    // binding must be a ViewDataBinding at runtime despite its wider declared type, or this cast
    // throws ClassCastException.
    inner class BindingViewHolder(val binding: ItemBinding) :
        RecyclerView.ViewHolder((binding as ViewDataBinding).root)
}
