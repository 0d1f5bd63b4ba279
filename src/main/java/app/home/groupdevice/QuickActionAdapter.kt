/*
 * Shows smart scenes as text chips whose backgrounds come from each ActionItem, and runs a scene
 * only when its chip is held down. Lists arrive through ListAdapter submission. setSelectedEventId
 * records one id and rebinds all rows, and the chip with the matching event id is activated with
 * white text while the others are black. A full bind sets the text and background and then calls
 * bindSelection, which installs the touch handler and the selection colours. A bind with a Bundle
 * payload runs only bindSelection.
 */
package app.home.groupdevice

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.QuickActionItemBinding
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class QuickActionAdapter(
    private val onItemClick: (SelroNia, Int) -> Unit
) : ListAdapter<QuickActionAdapter.ActionItem, QuickActionAdapter.QuickActionViewHolder>(
    object : DiffUtil.ItemCallback<ActionItem>() {
        /**
         * Because no two items are ever reported as the same, a new list is diffed as removals and
         * insertions rather than in-place changes.
         */
        override fun areItemsTheSame(oldItem: ActionItem, newItem: ActionItem): Boolean = false

        override fun areContentsTheSame(oldItem: ActionItem, newItem: ActionItem): Boolean =
            oldItem == newItem

        override fun getChangePayload(oldItem: ActionItem, newItem: ActionItem): Any {
            return Bundle()
        }
    }
) {

    @JvmField var selectedEventId: String = ""

    class QuickActionViewHolder(val binding: QuickActionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Compared by value in areContentsTheSame, so two items are equal only when both the event and
    // the background resource are equal.
    data class ActionItem(
        val event: SelroNia,
        @DrawableRes val backgroundRes: Int,
    ) {
        override fun toString(): String = "Model(event=$event, backgroundRes=$backgroundRes)"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickActionViewHolder {
        val binding = QuickActionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuickActionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: QuickActionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.firstOrNull() is Bundle) {
            bindSelection(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private fun bindSelection(holder: QuickActionViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.binding.apply {
            root.setOnTouchListener(object : View.OnTouchListener {
                // Set on ACTION_DOWN and read on ACTION_UP to measure how long the chip was held.
                var downTime = 0L

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        // Returning true claims the gesture, so the matching ACTION_UP is
                        // delivered to this listener.
                        MotionEvent.ACTION_DOWN -> {
                            downTime = System.currentTimeMillis()
                            return true
                        }

                        MotionEvent.ACTION_UP -> {
                            // The scene only runs after a long press; a short tap shows a hint.
                            val currentTime = System.currentTimeMillis()
                            val deltaTime = currentTime - downTime
                            // A 500 ms hold gives a delta of 500, which is over 400, so the scene
                            // runs; a 200 ms tap shows the toast instead.
                            if (deltaTime > 400) {
                                // Passes the position captured when this listener was installed at
                                // bind time.
                                onItemClick(itemData.event, position)
                            } else {
                                Toast.makeText(
                                    v?.context,
                                    "Vui lòng bấm và giữ để thực hiện ngữ cảnh",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            return true
                        }

                        else -> return false
                    }
                }
            })
            tvText.isActivated = selectedEventId == itemData.event.id
            tvText.setTextColor(if (tvText.isActivated) Color.WHITE else Color.BLACK)
        }
    }

    override fun onBindViewHolder(holder: QuickActionViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.binding.apply {
            tvText.text = itemData.event.name
            tvText.setBackgroundResource(itemData.backgroundRes)
            bindSelection(holder, position)
        }
    }

    fun setSelectedEventId(eventId: String) {
        selectedEventId = eventId
        // Notifies every row without a payload, so each row takes the full bind path and
        // recomputes its activated state.
        notifyItemRangeChanged(0, itemCount)
    }
}
