/*
 * Shows strings as RecyclerView rows where any number of positions can be selected at once.
 * ListAdapter holds the list and diffs updates with the callback below. Each bind styles the row
 * from selectedPositions and attaches an AudioRecordItemClickListener carrying this adapter and
 * the bound position.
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

class StringSelectAdapter : ListAdapter<String, StringSelectAdapter.StringViewHolder>(object :
    DiffUtil.ItemCallback<String>() {
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {

    // Holds positions, not strings, so a selection stays on its index when the list is replaced.
    // Changes show only after the affected rows are rebound.
    val selectedPositions = mutableSetOf<Int>()

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val binding = holder.binding
        binding.textView.text = currentList[position]

        // Selected rows get the pressed background with white text, and the others get the normal
        // background with black text. Both branches set both properties, so a recycled view never
        // keeps old styling.
        if (position in selectedPositions) {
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


        // A new listener is created on each bind and keeps the position from bind time.
        binding.root.setOnClickListener(AudioRecordItemClickListener(this, position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): StringViewHolder {
        // Inflate the binding using DataBindingUtil.
        val binding: RoomNameItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_room_select, parent, false
            )
        return StringViewHolder(binding)
    }

    class StringViewHolder(val binding: RoomNameItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
