/*
 * RecyclerView adapter that shows one row per GroupSharingCamera, reading only the group's first
 * camera for the icon, the name and, for shared groups, the sharer's phone. The owner assigns
 * cameras and onItemClick, and a row tap goes to a GroupItemClickListener built from this adapter
 * and that row's group.
 */
package app.camera.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemBaseBinding
import com.jalrolix.VTHome.R

class SharedDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit, so reading it before the owner assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (GroupSharingCamera) -> Unit

    /**
     * Reassigning the list does not notify the adapter; getItemCount and onBindViewHolder read it
     * directly.
     */
    var cameras: List<GroupSharingCamera> = ArrayList()

    inner class SharedDeviceViewHolder(
        val binding: ItemBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SharedDeviceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shared_device,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupCamera = cameras[position]
        (holder as SharedDeviceViewHolder).binding.apply {
            // Device ids containing "CNME1" are outdoor cameras
            if (groupCamera.cameras[0].deviceId.contains("CNME1")) {
                imageView.setImageResource(R.drawable.icon_outdoor)
            } else {
                imageView.setImageResource(R.drawable.icon_indoor)
            }
            descriptionText.text = groupCamera.cameras[0].camName
            // A shared group shows who shared it; any other group shows how many cameras it holds,
            // so a count of 3 fills count_camera_shared with "3".
            if (groupCamera.isShared) {
                titleText.text =
                    root.context.getString(R.string.from_camera_shared, groupCamera.cameras[0].sharedUserPhone)
            } else {
                titleText.text =
                    root.context.getString(R.string.count_camera_shared, groupCamera.count.toString())
            }
            // A new listener is attached on every bind, so a recycled row always points at its
            // current group.
            root.setOnClickListener(GroupItemClickListener(this@SharedDeviceAdapter, groupCamera))
        }
    }

    override fun getItemCount(): Int = cameras.size
}
