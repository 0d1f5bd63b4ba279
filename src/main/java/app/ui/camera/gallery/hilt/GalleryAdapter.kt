/*
 * Shows the gallery as a grid of String section headers and File entries in one ListAdapter, and
 * owns the select-mode state that the click listeners read and change. Full binds draw the header
 * title or the file thumbnail. Every diff change carries a Bundle payload, so those rebinds go
 * only through bindSelection, which sets the check controls and attaches fresh listeners. The two
 * constructor callbacks report a tapped file and select-mode switches to the owner.
 */
package app.ui.camera.gallery.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GalleryTypeDataItemBinding
import app.ui.binding.TitleTextItemBinding
import com.bumptech.glide.Glide
import com.jalrolix.VTHome.R
import java.io.File

class GalleryAdapter(
    val onItemSelect: (File) -> Unit,
    val onSelectModeChanged: (Boolean) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read and written by the click listeners; bindSelection uses it to show or hide each tile's
     * check control.
     */
    var selectMode = false
    /**
     * Holds adapter positions, not files, so DeleteClickListener maps them back through
     * currentList, and SelectAllClickListener can put header indices here too.
     */
    val selectedPositions = mutableSetOf<Int>()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_DATA = 1

        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Headers match by their text and files by path; a header is never the same item
                // as a file.
                return when {
                    oldItem is String && newItem is String -> oldItem == newItem
                    oldItem is File && newItem is File -> oldItem.path == newItem.path
                    else -> false
                }
            }

            // Always reported as changed so the selection is rebound through the payload
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false

            // A new empty Bundle is the marker the payload overload of onBindViewHolder checks
            // for, so that it rebinds only the selection.
            override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
                return Bundle() // update selection only
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is String) TYPE_HEADER else TYPE_DATA
    }

    //==========================
    // bind data
    //==========================
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is HeaderViewHolder -> {
                if (item is String)
                    holder.binding.titleText.text = item
            }

            is DataViewHolder -> {
                if (item is File) {
                    Glide.with(holder.binding.root.context)
                        .load(item.path)
                        .into(holder.binding.ivPlay)
                    // The ivPreview marker shows only for paths ending in the exact lowercase
                    // suffix .mp4, so clip.mp4 shows it while photo.jpg and CLIP.MP4 do not.
                    holder.binding.ivPreview.visibility =
                        if (item.path.endsWith(".mp4")) View.VISIBLE else View.GONE
                }
            }
        }

        // Selection state and listeners are also bound on every full bind, so a recycled holder
        // never keeps another position's checked state or listener.
        bindSelection(holder, position)
    }

    //==========================
    // Partial update with payload
    //==========================
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked; an empty payload list, which RecyclerView passes for
        // a plain bind, falls through to the full bind.
        if (payloads.firstOrNull() is Bundle) {
            // Only update selection
            bindSelection(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    //==========================
    // selection display
    //==========================
    fun bindSelection(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Headers are skipped: they get no check state and no click listeners from here.
        if (holder is DataViewHolder && item is File) {

            holder.binding.rbStatus.visibility = if (selectMode) View.VISIBLE else View.GONE
            holder.binding.rbStatus.isChecked = selectedPositions.contains(position)


            // Listeners are recreated on each bind because they capture this position and file.
            holder.binding.root.setOnClickListener(
                GalleryItemClickListener(
                    this,
                    position,
                    item
                )
            )
            holder.binding.root.setOnLongClickListener(
                GalleryItemLongClickListener(
                    this,
                    position
                )
            )
        }
    }

    //==========================
    // Exit mode
    //==========================
    fun exitSelectMode() {
        // The flag and the set are reset before submitList, so any rebind that follows hides and
        // unchecks every check control.
        selectMode = false
        onSelectModeChanged(false)
        selectedPositions.clear()
        submitList(currentList)
    }

    //==========================
    // Holder
    //==========================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<TitleTextItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gallery_type_header,
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<GalleryTypeDataItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gallery_type_data,
                parent,
                false
            )
            DataViewHolder(binding)
        }
    }

    class HeaderViewHolder(val binding: TitleTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    class DataViewHolder(val binding: GalleryTypeDataItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
