/*
 * Renders chat messages in rows that all use one two-text layout, putting user text in one view
 * and any other text in the other. Clickable rows get a listener that calls onItemClick, and
 * DiffUtil compares messages by their full value.
 */
package app.hilt.speechtotext

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TextPairBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.dataset.Prediction

class ChatAdapter(val onItemClick: (Prediction, String) -> Unit) :
  ListAdapter<ChatAdapter.ChatMessage, ChatAdapter.ChatViewHolder>(
    object : DiffUtil.ItemCallback<ChatAdapter.ChatMessage>() {

      /**
       * Always false, so DiffUtil pairs no old item with a new one, and every update is dispatched
       * as removals and insertions.
       */
      override fun areItemsTheSame(oldItem: ChatAdapter.ChatMessage, newItem: ChatAdapter.ChatMessage): Boolean {
        return false
      }

      /**
       * Uses ChatMessage.equals, which compares all five fields.
       */
      override fun areContentsTheSame(oldItem: ChatAdapter.ChatMessage, newItem: ChatAdapter.ChatMessage): Boolean {
        return oldItem == newItem
      }

      override fun getChangePayload(oldItem: ChatAdapter.ChatMessage, newItem: ChatAdapter.ChatMessage): Any {
        return Bundle()
      }
    }) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
    val binding: TextPairBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
      R.layout.item_assitant_talk, parent, false)
    return ChatViewHolder(binding)
  }

  // The if expression fills and shows the view for the message's side and yields the other view,
  // which is then hidden: a user message lands in tvValue, any other in tvTitle.
  override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
    val model: ChatMessage = getItem(position)
    val binding: TextPairBinding = holder.binding
    (if (model.fromUser) {
      binding.tvValue.text = model.content
      binding.tvValue.isVisible = true
      binding.tvTitle
    } else {
      binding.tvTitle.text = model.content
      binding.tvTitle.isVisible = true
      binding.tvValue
    }).isGone = true
    // Clickable messages never come from the user, so they are shown in tvTitle, and only that
    // view is made italic and blue.
    if (model.clickable) {
      binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.ITALIC)
      binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context,
        R.color.color_blue))
    } else {
      binding.tvTitle.setTypeface(holder.defaultTitleTypeface, Typeface.NORMAL)
      binding.tvTitle.setTextColor(holder.defaultTitleColors)
    }
    bindClickListener(holder, position)
  }

  // A Bundle payload means only the position may have shifted, so only the listener, which holds
  // the position, is rebuilt; any other payload rebinds the whole row.
  override fun onBindViewHolder(holder: ChatViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.firstOrNull() is Bundle) {
      bindClickListener(holder, position)
    } else {
      onBindViewHolder(holder, position)
    }
  }

  fun bindClickListener(holder: ChatViewHolder, position: Int) {
    val model: ChatMessage = getItem(position)
    val binding: ViewDataBinding = holder.binding
    if (model.clickable) {
      // The listener keeps this position and reads the two items above it, so the position must be
      // at least 2.
      binding.root.setOnClickListener(ChatItemClickListener(this, position))
    } else {
      // Replaces any listener left on a recycled row, so tapping a non-clickable row does nothing.
      binding.root.setOnClickListener { }
    }
  }

  inner class ChatViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
    val defaultTitleTypeface: Typeface? = binding.tvTitle.typeface
    val defaultTitleColors = binding.tvTitle.textColors
  }

  // Equality and hash use every field, time included, so two messages with the same text created
  // at different times are unequal.
  class ChatMessage(val content: String,
      val time: Long,
      val fromUser: Boolean,
      val clickable: Boolean,
      val prediction: Prediction? = null) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChatMessage) return false

      if (content != other.content) return false
      if (time != other.time) return false
      if (fromUser != other.fromUser) return false
      if (clickable != other.clickable) return false
      return prediction == other.prediction
    }

    override fun hashCode(): Int {
      var result = content.hashCode()
      result = 31 * result + time.hashCode()
      result = 31 * result + (if (fromUser) 1 else 0)
      result = 31 * result + (if (clickable) 1 else 0)
      result = 31 * result + (prediction?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return StringBuilder("ChatModel(content=").append(content)
          .append(", time=").append(time)
          .append(", isFromUser=").append(fromUser)
          .append(", isClickable=").append(clickable)
          .append(", prediction=").append(prediction)
          .append(')')
          .toString()
    }
  }
}
