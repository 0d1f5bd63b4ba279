/*
 * Shows feature tiles in a RecyclerView list, each FeatureItem giving an icon resource and a
 * FeatureType that bindView maps to a fixed label. Rows inflate item_main_feature via data
 * binding. A full bind sets the icon, the label and the listener, while a Bundle payload rebinds
 * only the FeatureClickListener that reports clicks to onItemClick.
 */
package app.home.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ImageTextBinding
import com.jalrolix.VTHome.R

class FeatureAdapter (
    val onItemClick: (FeatureItem) -> Unit
): ListAdapter<FeatureAdapter.FeatureItem, FeatureAdapter.FeatureViewHolder>(object : DiffUtil.ItemCallback<FeatureItem>() {
    /**
     * Returning false makes DiffUtil treat every item of a submitted list as new, so rows are
     * removed and inserted rather than matched across lists.
     */
    override fun areItemsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Any change payload is an empty Bundle; its type, not its contents, is what the payload-aware
     * onBindViewHolder checks.
     */
    override fun getChangePayload(oldItem: FeatureItem, newItem: FeatureItem): Any? {
        return Bundle()
    }
}) {

    enum class FeatureType {
        SMART_HOME,
        HOME_CAMERA,
        PAY,
        GIFT
    }

    data class FeatureItem(
        val iconRes: Int,
        val feature: FeatureType
    ) {
        override fun toString(): String = "Model(iconRes=$iconRes, feature=$feature)"
    }

    override fun onBindViewHolder(
        holder: FeatureViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A Bundle payload means only the click listener needs refreshing
        if (payloads.firstOrNull() is Bundle) {
            bindClickListener(holder, position)
        } else {
            bindView(holder, position)
        }
    }

    class FeatureViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_main_feature,
            parent,
            false
        )
        return FeatureViewHolder(
            binding
        )
    }

    // Builds a new listener on each call so the click reports the item now at this position, not
    // one captured by an earlier bind.
    private fun bindClickListener(
        holder: FeatureViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.root.setOnClickListener(FeatureClickListener(this, item))
    }

    override fun onBindViewHolder(
        holder: FeatureViewHolder,
        position: Int
    ) {
        bindView(holder, position)
    }

    private fun bindView(
        holder: FeatureViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.apply {
            imageIcon.setImageResource(item.iconRes)
            // The label comes only from the feature type; the when covers every FeatureType, so
            // adding a constant requires a label here.
            textLabel.text = when (item.feature) {
                FeatureType.SMART_HOME -> "Smart Home"
                FeatureType.HOME_CAMERA -> "Home Camera"
                FeatureType.PAY -> "Thanh toán"
                FeatureType.GIFT -> "Ưu đãi"
            }
        }
        bindClickListener(holder, position)
    }


}
