/*
 * Grid adapter that shows one date group's files as thumbnails, each with a check box. Each bind
 * loads the path with Glide, shows a play badge for video paths, and attaches three listeners that
 * all work on the same item objects. A tap opens the item or toggles its check, a long press fires
 * longClickCallback and toggles the check, and the check box flips isChecked and then rebinds its
 * row.
 */
package app.gallery.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.RadioImageBinding
import app.device.control.hide
import app.device.control.show
import com.bumptech.glide.Glide
import java.io.File

class ImageGridAdapter(
    val list: MutableList<ItemDetailGallery>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Called with the tapped item only when the item is not in selection mode; GalleryGroupAdapter
     * sets it to forward the item's path.
     */
    var itemClickCallback : ((ItemDetailGallery) -> Unit)? = null
    /**
     * Called on a long press, before that item's check is toggled.
     */
    var longClickCallback : (() -> Unit)? = null


    class ImageViewHolder(val binding: RadioImageBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ImageViewHolder(
            RadioImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ImageViewHolder
        val item = list[position]

        // Video detection uses only the path suffix and is case sensitive, so "clip.MP4" gets no
        // play badge.
        val isVideo = (File(item.path).path.endsWith(".mp4") || File(item.path).path.endsWith(".3gp"))
        if (isVideo) holder.binding.imvPlay.show()
        else holder.binding.imvPlay.hide()

        holder.binding.imvChecked.isChecked = item.isChecked

        Glide.with(holder.binding.root.context).load(item.path).into(holder.binding.firstImage)

        if (item.isModeChecked) holder.binding.imvChecked.show()
        else {
            // Outside selection mode the stored check is cleared, so leaving the mode drops every
            // bound item's selection.
            item.isChecked = false
            holder.binding.imvChecked.hide()
        }

        // Set again after the mode check so the box shows a value that was just cleared above.
        holder.binding.imvChecked.isChecked = item.isChecked

        // New listeners are created on each bind so they capture the current item and holder.
        holder.binding.root.setOnClickListener(ItemClickListener(item,holder,this))

        holder.binding.root.setOnLongClickListener(ImageLongClickListener(this,item))

        holder.binding.imvChecked.setOnClickListener(
            ItemToggleClickListener(item,this,holder)
        )
    }



}
