/*
 * Paged RecyclerView adapter that shows search-result events as cards and tracks multi-selection.
 * Both holder types inflate the same event_item layout, and the viewType field picks one for every
 * row; they differ in listener classes, thumbnail placeholder and side margins. Selection is held
 * in the selectionMode LiveData and in each item's isChecked flag. Binding reads both and clears
 * the flag, while the long-click listeners and clearSelection change them and then rebind all
 * rows. Deleted items stay in the list and are collapsed to zero size.
 */
package app.history.event

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.showView
import app.device.control.hide
import app.device.control.show
import app.device.event.EventTextBinder
import app.ui.binding2.EventItemBinding
import com.bumptech.glide.Glide
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.SearchEventItem
import java.text.SimpleDateFormat
import java.util.Date

class SearchEventAdapter : PagedListAdapter<SearchEventItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    private val TAG = SearchEventAdapter::class.simpleName.toString()
    var onItemClick: ((SearchEventItem) -> Unit)? = null
    var onItemSelect: ((SearchEventItem) -> Unit)? = null
    /**
     * Returned for every position by getItemViewType: 2 builds an AltItemViewHolder, while 1 and
     * any other value build an ItemViewHolder.
     */
    var viewType = 1
    /**
     * Invoked with ?. by clearSelection and SelectionLongClickListener, so an unset callback is
     * skipped; ToggleLongClickListener never calls it.
     */
    var onSelectionChanged: (() -> Unit)? = null
    /**
     * Read only at bind time, so a change shows only after a rebind; the long-click listeners and
     * clearSelection call notifyDataSetChanged for this.
     */
    val selectionMode = MutableLiveData(false)

    /** The rows of the current page list; null before the first list arrives. */
    val items: List<SearchEventItem>? get() = currentList

    /**
     * A selectable list uses the holder whose long press reports each selection change through
     * onSelectionChanged (view type 1); otherwise the alternate holder (view type 2).
     */
    fun setSelectable(selectable: Boolean) {
        viewType = if (selectable) 1 else 2
    }

    /**
     * The position serves as the id, so an item that moves to another position gets a different
     * id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Every branch inflates the same layout without attaching it to parent; only the holder class
     * differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        when (type) {
            2 -> {
                var binding1 = DataBindingUtil.inflate<EventItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.event_item, parent, false
                )
                AltItemViewHolder(binding1)
            }

            1 -> {
                var binding1 = DataBindingUtil.inflate<EventItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.event_item, parent, false
                )
                ItemViewHolder(binding1)
            }

            else -> {
                var binding1 = DataBindingUtil.inflate<EventItemBinding>(
                    LayoutInflater.from(parent.context),

                R.layout.event_item, parent, false
                )
                ItemViewHolder(binding1)
            }
        }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a paging placeholder, and the holder then keeps its previous
        // content.
        val item = getItem(position) ?: return
        if (holder is ItemViewHolder) {
            holder.run {
                binding.apply {

                    val name2 = item.deviceName
                    // Falls back to deviceId when the name is null or empty, so a deviceName of ""
                    // shows the id.
                    val name1 = if (name2.isNullOrEmpty()) item.deviceId else item.deviceName
                    tvCameraName.text = name1

                    // Only the time of day is shown, in the device's default time zone; a null
                    // createDate is formatted as epoch 0.
                    val date =
                        SimpleDateFormat("HH:mm:ss").format(Date(item.createDate ?: 0L))
                    tvDate.text = date

                    tvEventName.apply {
                        EventTextBinder.setEventTypeText(this, item.type)
                    }
                    // Only type 6 shows the extra icon. The else branch hides it again because a
                    // recycled view may still show it from an earlier item.
                    if (item.type == 6) {
                        eventItemEventType.showView()
                        eventItemEventType.setImageResource(R.drawable.ic_human_intrucsion)
                    } else {
                        eventItemEventType.hide()
                    }
                    // Both branches set the dot and the background, so a recycled view never keeps
                    // the read state of another item.
                    if (item.isRead) {
                        binding.viewRead.hide()
                        binding.eventItemLayout.setBackgroundResource(R.drawable.bgr_card_radius8_white)
                    } else {
                        binding.viewRead.show()
                        binding.eventItemLayout.setBackgroundResource(R.drawable.bgr_card_radius8_green)
                    }
                    // Outside selection mode the item's isChecked is reset here, so leaving the
                    // mode drops each item's selection when its row is rebound. The box state is
                    // set after this reset.
                    if (selectionMode.value == true) {
                        binding.imvChecked.show()
                    } else {
                        binding.imvChecked.hide()
                        item.isChecked = false
                    }
                    binding.imvChecked.isChecked = item.isChecked
                    // Listeners are recreated on every bind with the current item, so a recycled
                    // view never acts on the item it showed before.
                    binding.root.setOnClickListener(
                        SearchItemCheckClickListener(
                            this@SearchEventAdapter,
                            holder,
                            item
                        )
                    )
                    binding.root.setOnLongClickListener(
                        SelectionLongClickListener(
                            this@SearchEventAdapter,
                            item
                        )
                    )
                    binding.imvDownload.setOnClickListener(
                        SearchItemClickListener(
                            this@SearchEventAdapter, item
                        )
                    )

                    imvChecked.setOnClickListener(
                        SearchItemSelectListener(
                            item,
                            this@SearchEventAdapter,
                            holder
                        )
                    )




                    // Glide ties the request to the ImageView, so a load started for the recycled
                    // view's earlier item is replaced.
                    Glide.with(root.context)
                        .load(item.thumbnailUrl)
                        .placeholder(R.drawable.bg_square)
                        .into(eventItemIcon)

                    val itemRemove = getItem(position)

                    // A deleted item is hidden with 0x0 layout params so it takes no space. The
                    // else branch must restore full width and wrap height because holders are
                    // reused.
                    if (itemRemove?.isDeleted == true) {
                        root.visibility = View.GONE
                        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                    } else {
                        root.visibility = View.VISIBLE
                        val params = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Margins are raw pixels: 24 px on top, with no side margins, unlike
                            // the 8 px sides of the alternate holder.
                            setMargins(0, 24, 0, 0)
                        }
                        binding.root.layoutParams = params
                    }
                }
            }
        } else if (holder is AltItemViewHolder) {
            // Same binding steps as above, but with the alternate listener classes, no thumbnail
            // placeholder and side margins.
            holder.run {
                binding.apply {

                    val name2 = item.deviceName
                    val name1 = if (name2.isNullOrEmpty()) item.deviceId else item.deviceName
                    tvCameraName.text = name1

                    val date =
                        SimpleDateFormat("HH:mm:ss").format(Date(item.createDate ?: 0L))
                    tvDate.text = date

                    tvEventName.apply {
                        EventTextBinder.setEventTypeText(this, item.type)
                    }
                    if (item.type == 6) {
                        eventItemEventType.showView()
                        eventItemEventType.setImageResource(R.drawable.ic_human_intrucsion)
                    } else {
                        eventItemEventType.hide()
                    }
                    if (item.isRead) {
                        binding.viewRead.hide()
                        binding.eventItemLayout.setBackgroundResource(R.drawable.bgr_card_radius8_white)
                    } else {
                        binding.viewRead.show()
                        binding.eventItemLayout.setBackgroundResource(R.drawable.bgr_card_radius8_green)
                    }
                    if (selectionMode.value == true) {
                        binding.imvChecked.show()
                    } else {
                        binding.imvChecked.hide()
                        item.isChecked = false
                    }
                    binding.imvChecked.isChecked = item.isChecked
                    binding.root.setOnClickListener(
                        ItemClickListener(
                            this@SearchEventAdapter,
                            holder,
                            item
                        )
                    )
                    binding.imvDownload.setOnClickListener(
                        SearchItemClickListener(
                            this@SearchEventAdapter,
                            item
                        )
                    )
                    binding.root.setOnLongClickListener(
                        ToggleLongClickListener(
                            this@SearchEventAdapter,
                            item
                        )
                    )
                    binding.imvChecked.setOnClickListener(
                        ItemCheckClickListener(
                            item,
                            this@SearchEventAdapter,
                            holder
                        )
                    )

                    // With no placeholder, the icon stays empty until the image arrives.
                    Glide.with(root.context)
                        .load(item.thumbnailUrl)
                        .into(eventItemIcon)

                    val itemRemove = getItem(position)

                    if (itemRemove?.isDeleted == true) {
                        root.visibility = View.GONE
                        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                    } else {
                        root.visibility = View.VISIBLE
                        val params = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(8, 24, 8, 0)
                        }
                        binding.root.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Unchecks every loaded item before calling onSelectionChanged, so a listener that counts
     * checked items sees zero. Then it leaves selection mode and rebinds all rows. With a null
     * current list, only the callback and the mode reset run.
     */
    fun clearSelection() {
        currentList?.forEach { it.isChecked = false }
        onSelectionChanged?.invoke()
        selectionMode.value = false
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: EventItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AltItemViewHolder(val binding: EventItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = DiffCallback()
    }

    /**
     * Items are matched by videoId and count as unchanged when id is equal, so a change to isRead
     * or isDeleted alone does not trigger a rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<SearchEventItem>() {
        override fun areItemsTheSame(oldItem: SearchEventItem, newItem: SearchEventItem): Boolean {
            return oldItem.videoId == newItem.videoId
        }

        override fun areContentsTheSame(
            oldItem: SearchEventItem,
            newItem: SearchEventItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Public access to the protected getItem; returns null for a placeholder position.
     */
    fun getEventAt(position: Int): SearchEventItem? = getItem(position)
}
