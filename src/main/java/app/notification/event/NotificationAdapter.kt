/*
 * Binds notification items into one of two holder types that share one binding class and are
 * filled the same way: text through EventTextBinder, a read marker and card colour from isRead, a
 * checkbox shown only while selectionMode.value is true, and a collapsed row for deleted items.
 * Taps, long presses and checkbox taps go to listener objects built on each bind from the adapter,
 * holder and item. clearSelection unchecks every item, fires onSelectionCleared and resets
 * selectionMode with m(false). All positions share one view type, itemViewType.
 */
package app.notification.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.control.ViewUtils
import app.device.event.EventTextBinder
import app.ui.binding2.RadioItemBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.SearchSystemEventItem
import androidx.lifecycle.MutableLiveData

/**
 * Paged RecyclerView adapter for displaying notification items
 * Uses RadioButton for multi-select functionality
 */
class NotificationAdapter : PagedListAdapter<SearchSystemEventItem, RecyclerView.ViewHolder>(diffCallback) {
    
    private val tag = NotificationAdapter::class.simpleName.toString()
    
    // Listeners
    var onItemClickListener: ((SearchSystemEventItem) -> Unit)? = null
    /**
     * Invoked by clearSelection only after every item's isChecked has been reset.
     */
    var onSelectionCleared: (() -> Unit)? = null

    /** The rows of the current page list; null before the first list arrives. */
    val items: List<SearchSystemEventItem>? get() = currentList

    /** The row at position, or null for a paging placeholder; open to the row handlers. */
    public override fun getItem(position: Int): SearchSystemEventItem? = super.getItem(position)
    
    // Selection mode
    val selectionMode = MutableLiveData(false)
    /**
     * Returned by getItemViewType for every position. Values 1 and 2 both inflate
     * item_system_event, and any other value falls back to event_item with an EventViewHolder.
     */
    private var itemViewType: Int = 1 // 1: Event, 2: SystemEvent
    
    companion object {
        /**
         * Items with equal ids count as the same item; its contents count as unchanged only when the
         * data fields, isRead among them, and isDeleted are equal too, so a row whose read or
         * deleted state changed is bound again. isChecked is not compared.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SearchSystemEventItem>() {
            override fun areContentsTheSame(oldItem: SearchSystemEventItem, newItem: SearchSystemEventItem): Boolean {
                return oldItem == newItem && oldItem.isDeleted == newItem.isDeleted
            }
            
            override fun areItemsTheSame(oldItem: SearchSystemEventItem, newItem: SearchSystemEventItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItem gives null for this position, nothing is bound and the holder keeps its earlier
        // content.
        val item = getItem(position) ?: return
        
        when (holder) {
            is EventViewHolder -> {
                val binding = holder.binding
                
                // Set basic data
                binding.tvTitle.text = item.stringDescription
                // tvTitle first gets stringDescription and is then passed with tvDescription to
                // EventTextBinder. A null deviceId is sent as an empty string and a null
                // createDate as 0L.
                EventTextBinder.bindNotificationText(
                    binding.tvTitle,
                    binding.tvDescription,
                    item.deviceId ?: "",
                    item.eventType,
                    item.createDate ?: 0L
                )
                
                // Set background based on read status
                if (item.isRead) {
                    ViewUtils.hide(binding.viewRead)
                    binding.rootLayout.setBackgroundResource(R.drawable.bgr_card_radius8_white_system)
                } else {
                    ViewUtils.show(binding.viewRead)
                    binding.rootLayout.setBackgroundResource(R.drawable.bgr_card_radius8_green_system)
                }
                
                // Handle selection mode
                if (selectionMode.value == true) {
                    ViewUtils.show(binding.imvChecked)
                } else {
                    // This branch also runs when selectionMode.value is null. Resetting isChecked
                    // here means checks do not survive leaving selection mode once the row is
                    // rebound.
                    item.isChecked = false
                    ViewUtils.hide(binding.imvChecked)
                }
                // Applied after the branch, so the checkbox mirrors isChecked and is always
                // unchecked outside selection mode.
                binding.imvChecked.isChecked = item.isChecked
                
                // Set click listeners
                binding.root.setOnClickListener(ItemClickListener(this, holder, item))
                
                // Listeners are rebuilt on every bind with the current holder and item, replacing
                // those set while the recycled view showed another item.
                binding.root.setOnLongClickListener(ItemLongClickListener(this, item))
                
                binding.imvChecked.setOnClickListener(ItemToggleClickListener(item, this, holder))
                
                // Handle deleted items
                val currentItem = getItem(position)
                // A deleted row gets GONE plus 0×0 params so it takes no space. A visible row gets
                // width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT) and a 24 px top margin. The
                // cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
                if (currentItem != null && currentItem.isDeleted) {
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    binding.root.visibility = View.VISIBLE
                    var layoutParams = RecyclerView.LayoutParams(-1, -2)
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 24, 0, 0)
                    binding.root.layoutParams = layoutParams
                }
            }
            
            is SystemEventViewHolder -> {
                // Same steps as the EventViewHolder branch, except for its own listener classes
                // and 8 px left and right margins on visible rows.
                val binding = holder.binding
                
                // Set basic data
                binding.tvTitle.text = item.stringDescription
                EventTextBinder.bindNotificationText(
                    binding.tvTitle,
                    binding.tvDescription,
                    item.deviceId ?: "",
                    item.eventType,
                    item.createDate ?: 0L
                )
                
                // Set background based on read status
                if (item.isRead) {
                    ViewUtils.hide(binding.viewRead)
                    binding.rootLayout.setBackgroundResource(R.drawable.bgr_card_radius8_white_system)
                } else {
                    ViewUtils.show(binding.viewRead)
                    binding.rootLayout.setBackgroundResource(R.drawable.bgr_card_radius8_green_system)
                }
                
                // Handle selection mode
                if (selectionMode.value == true) {
                    ViewUtils.show(binding.imvChecked)
                } else {
                    item.isChecked = false
                    ViewUtils.hide(binding.imvChecked)
                }
                binding.imvChecked.isChecked = item.isChecked
                
                // Set click listeners
                binding.root.setOnClickListener(HolderClickListener(this, holder, item))
                
                binding.root.setOnLongClickListener(ItemLongClickSimpleListener(this, item))
                
                binding.imvChecked.setOnClickListener(ItemToggleSimpleListener(item, this, holder))
                
                // Handle deleted items
                val currentItem = getItem(position)
                if (currentItem != null && currentItem.isDeleted) {
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    binding.root.visibility = View.VISIBLE
                    var layoutParams = RecyclerView.LayoutParams(-1, -2)
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(8, 24, 8, 0)
                    binding.root.layoutParams = layoutParams
                }
            }
        }
    }
    
    /**
     * Clears the selection mode for all items
     */
    fun clearSelection() {
        // Clear all item selections
        currentList?.forEach { it.isChecked = false }
        // Items are unchecked before this callback runs, so it sees no checked items. A null from
        // currentList skips the loop, but the callback and the later steps still run.
        onSelectionCleared?.invoke()
        selectionMode.value = false
        notifyDataSetChanged()
    }
    
    /**
     * Ids follow the position, not item.id, so the same item gets a different id after it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    
    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }
    
    /**
     * Types 1 and 2 inflate the same layout and differ only in holder class, which decides the
     * listener set used in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<RadioItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_system_event,
                    parent,
                    false
                )
                EventViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<RadioItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_system_event,
                    parent,
                    false
                )
                SystemEventViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RadioItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.event_item,
                    parent,
                    false
                )
                EventViewHolder(binding)
            }
        }
    }
    
    /**
     * ViewHolder for view type 1 and the default event layout
     */
    inner class EventViewHolder(val binding: RadioItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
    
    /**
     * ViewHolder for view type 2
     */
    inner class SystemEventViewHolder(val binding: RadioItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
