/*
 * Shows endpoints as title rows through a DiffUtil-backed ListAdapter and holds the click callback
 * given at construction. Each model pairs a display name with its endpoint number and compares by
 * both fields.
 */
package app.detail.linkbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TitleBinding
import com.jalrolix.VTHome.R

class EndpointAdapter(val onItemClick: Function1<EndpointModel, Unit>) :
    ListAdapter<EndpointAdapter.EndpointModel, EndpointAdapter.EndpointViewHolder>(
        object : DiffUtil.ItemCallback<EndpointAdapter.EndpointModel>() {
            /**
             * Returning false makes DiffUtil treat every entry of a new list as a different item,
             * so areContentsTheSame is not reached for matching rows.
             */
            override fun areItemsTheSame(oldItem: EndpointAdapter.EndpointModel, newItem: EndpointAdapter.EndpointModel): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: EndpointAdapter.EndpointModel, newItem: EndpointAdapter.EndpointModel): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onBindViewHolder(holder: EndpointViewHolder, position: Int) {
        holder.binding.titleText.text = getItem(position).name
        // The listener is built with the bound position, so each rebind replaces it.
        holder.binding.root.setOnClickListener(DeviceClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EndpointViewHolder {
        return EndpointViewHolder(
            DataBindingUtil.inflate<TitleBinding>(
                LayoutInflater.from(parent.context), R.layout.item_endpoint, parent, false
            )
        )
    }

    class EndpointViewHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)

    class EndpointModel(val name: String, val endpoint: Int) {

        /**
         * Two models with the same name and endpoint are equal even when they are separate
         * instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EndpointModel) return false
            if (name != other.name) return false
            return endpoint == other.endpoint
        }

        /**
         * The hash combines both fields, matching equals: a name hash of 10 and endpoint 2 give 31
         * * 10 + 2 = 312.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + endpoint
            return result
        }

        override fun toString(): String {
            return "Model(name=$name, endpoint=$endpoint)"
        }
    }
}
