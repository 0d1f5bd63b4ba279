/*
 * Binds Wi-Fi scan results to single-text rows. Each row shows the SSID, gets a click listener
 * built from its holder and item, and fades with its position.
 */
package app.wifi.list

import android.content.Context
import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.SingleTextBinding

class WifiListAdapter(
    context: Context,
    private val onItemClick: (ScanResult) -> Unit
) : RecyclerView.Adapter<WifiListAdapter.WifiItemHolder>() {


    private var items: List<ScanResult> = mutableListOf()

    /**
     * Replaces the whole list and redraws every row, because there is no item-level diff.
     */
    fun setData(listData: List<ScanResult>) {
        items = listData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WifiItemHolder, position: Int) {
        val item = items[position]
        holder.run {
            binding.textView.text = item.SSID
            with(binding.root) {
                setOnClickListener(ScanResultClickListener(holder, item))
            }
            // Opacity falls linearly with position. With 4 items, rows 0 to 3 get 1.0, 0.75, 0.5
            // and 0.25, so the last row is never fully transparent. An empty list never binds, so
            // the division by size is never by zero.
            binding.textView.alpha = (items.size - holder.adapterPosition) / items.size.toFloat()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SingleTextBinding = SingleTextBinding.inflate(inflater, parent, false)
        return WifiItemHolder(binding, onItemClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder keeps the adapter's item callback next to the row binding, so per-row listeners
     * can reach it through the holder.
     */
    inner class WifiItemHolder(
        val binding: SingleTextBinding,
        val listener: (ScanResult) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root)
}
