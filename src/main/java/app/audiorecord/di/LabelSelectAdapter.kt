/*
 * Shows Label values as RecyclerView rows with at most one selected row, tracked by position. Each
 * bind writes the label's value, highlights the row when its position equals selectedPosition, and
 * attaches an AudioRecordLabelClickListener with this adapter and that position. A selection
 * change shows only once the old and new rows are rebound.
 */
package app.audiorecord.di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RoomNameItemBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.dataset.Label

class LabelSelectAdapter : ListAdapter<Label, LabelSelectAdapter.LabelViewHolder>(object :
    DiffUtil.ItemCallback<Label>() {
    override fun areContentsTheSame(
        oldItem: Label, newItem: Label
    ): Boolean {
        return false
    }

    override fun areItemsTheSame(
        oldItem: Label, newItem: Label
    ): Boolean {
        return oldItem == newItem
    }
}) {

    // NO_POSITION (-1) means nothing is selected, because no bound position is negative.
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val binding = holder.binding
        val item: Label = currentList[position]
        binding.textView.text = item.value

        // Only one position can match. Both branches reset the background and the text color, so
        // recycled holders drop an old highlight.
        if (position == selectedPosition) {
            // Backgrounds
            binding.textView.setBackgroundResource(R.drawable.item_room_select_bg_pressed)
            binding.textView.setTextColor(
                ResourcesCompat.getColor(
                    holder.binding.root.context.resources, R.color.white, null
                )
            )
        } else {
            binding.textView.setBackgroundResource(R.drawable.item_room_select_bg_normal)
            binding.textView.setTextColor(
                ResourcesCompat.getColor(
                    holder.binding.root.context.resources, R.color.text_black, null
                )
            )
        }
        // The position is captured at bind time, so if rows move without a rebind, a click reports
        // the old index.
        binding.root.setOnClickListener(AudioRecordLabelClickListener(this, position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LabelViewHolder {
        // Inflate the binding using DataBindingUtil.
        val binding: RoomNameItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_room_select, parent, false
            )
        return LabelViewHolder(binding)
    }

    class LabelViewHolder(val binding: RoomNameItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
