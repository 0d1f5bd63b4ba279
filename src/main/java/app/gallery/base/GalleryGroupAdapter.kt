/*
 * Outer list adapter with one row per date group. Each row shows the group's date and a nested
 * ImageGridAdapter over that group's items. A tap on an item sends its path to
 * onItemClickCallback. A long press puts every item in every group into selection mode, fires
 * onSelectAllCallback and rebinds all rows.
 */
package app.gallery.base

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.DateRecyclerBinding
import java.text.SimpleDateFormat
import java.util.Date

class GalleryGroupAdapter(val list: MutableList<ItemGallery>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var onSelectAllCallback : (() -> Unit)? = null
    var onItemClickCallback : ((String) -> Unit)? = null

    class GroupViewHolder(val binding: DateRecyclerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupViewHolder(
            DateRecyclerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as GroupViewHolder
        val item = list[position]

        // A new grid adapter is built on every bind, over a copy of the list that holds the same
        // item objects, so flag changes made through it are seen by the groups.
        val adapter = ImageGridAdapter(item.listItem.toMutableList())

        adapter.itemClickCallback = { item -> onItemClickCallback?.invoke(item.path) }
        // A long press in any grid turns on selection mode for all groups, not just the one that
        // was pressed.
        adapter.longClickCallback = {
            list.forEach {gr -> gr.listItem.forEach { it.isModeChecked = true }}
            onSelectAllCallback?.invoke()
            notifyDataSetChanged()
        }

        holder.binding.imageList.adapter = adapter

        // SimpleDateFormat uses the device's default time zone, so a dateTime of 0 shows as
        // 01/01/1970 in UTC but as 31/12/1969 in zones west of it.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy").format(Date(item.dateTime))
        holder.binding.dateText.text = dateFormat
        Log.d("TAG", "bindData: ${holder.binding.dateText.text}")
    }

    override fun getItemCount(): Int = list.size

}
