/*
 * Base list adapter whose rows come from one data-binding layout; subclasses give the layout, a
 * full bind and a partial update. i always runs bindViews then updateViews, while j runs only
 * updateViews when the first payload is a Bundle. The item callback compares items with equals in
 * b and returns a new Bundle from c.
 */
package app.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import j0.m.f
import j0.x.b.q
import j0.x.b.x

abstract class BindingAdapter<T, ItemBinding : j0.g0.a> :
    x<T, BindingAdapter<T, ItemBinding>.BindingViewHolder>(object  : q.d<T>() {

        override fun a(oldItem: T, newItem: T): Boolean {
            return false
        }

        override fun b(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun c(oldItem: T, newItem: T): Any? {
            return Bundle()
        }
    }) {


    abstract fun bindViews(holder: BindingViewHolder, position: Int)
    abstract fun updateViews(holder: BindingViewHolder, position: Int)
    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun i(holder: BindingViewHolder, position: Int) {
        bindViews(holder, position)
        updateViews(holder, position)
    }

    override fun j(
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
    override fun k(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = f.c<ViewDataBinding>(
            inflater, getLayoutRes(),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    // binding must be a ViewDataBinding at runtime despite its wider declared type, or this cast
    // throws ClassCastException.
    inner class BindingViewHolder(val binding: j0.g0.a) :
        RecyclerView.b0((binding as ViewDataBinding).f_3)
}
