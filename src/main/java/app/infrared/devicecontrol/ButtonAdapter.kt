/*
 * Shows control buttons in a RecyclerView: setItems replaces the whole list, and onBindViewHolder
 * picks one of two layouts per item from its btnName. Each bind attaches two click listeners built
 * from the holder, position and item. The onItemClick callback given to the adapter is passed into
 * every holder, so it travels with the holder.
 */
package app.infrared.devicecontrol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ItemControlBinding
import com.jalrolix.vht.main.model.irData.ButtonDataItem

/**
 * Adapter for RecyclerView displaying control buttons.
 */
class ButtonAdapter(
    context: Context,
    private val onItemClick: (Int, ButtonDataItem) -> Unit
) :
    RecyclerView.Adapter<ButtonViewHolder>() {

    /**
     * The adapter's own copy of the data; setItems clears and refills it rather than keeping the
     * caller's list.
     */
    private val items = mutableListOf<ButtonDataItem>()
    /**
     * The inflater is created on the first onCreateViewHolder call, not when the adapter is
     * constructed.
     */
    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    /**
     * Read on every bind, and only "tv" changes the binding, so set it before setItems for it to
     * apply to the first pass.
     */
    var deviceType: String = "tv"

    fun setItems(data: List<ButtonDataItem>) {
        items.clear()
        items.addAll(data)
        // A full refresh: every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = ItemControlBinding.inflate(
            inflaterLazy.value,
            parent,
            false
        )
        return ButtonViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val item = items[position]
        val deviceType = this.deviceType
        when {
            // "power" and "fan_power" show only the standalone actionButton, and every other name
            // shows the rootLayout tile instead.
            item.btnName == "power" || item.btnName == "fan_power" -> {
                holder.binding.rootLayout.visibility = View.GONE
                holder.binding.actionButton.visibility = View.VISIBLE
            }

            else -> {
                holder.binding.rootLayout.visibility = View.VISIBLE
                holder.binding.actionButton.visibility = View.GONE
            }
        }
        // Both images are set whichever view is visible, so a recycled holder never keeps the
        // previous item's icon.
        holder.binding.actionButton.setImageResource(item.imageResource)
        holder.binding.iconView.setImageResource(item.imageResource)
        holder.binding.titleText.text = item.title
        when (deviceType) {
            "tv" -> {
                // On a TV, a button whose iRCode is empty gets a disabled content layout.
                holder.binding.contentLayout.isEnabled = item.iRCode.isNotEmpty()
            }

            "aircon" -> {

            }
        }
        // Listeners are replaced on every bind so that they carry this row's position and item,
        // not those a recycled holder had before.
        holder.binding.rootLayout.setOnClickListener(
            ControlButtonClickListener(
                holder,
                position,
                item
            )
        )
        holder.binding.actionButton.setOnClickListener(
            ButtonItemClickListener(
                holder,
                position,
                item
            )
        )
    }
}
