/*
 * RecyclerView adapter that lists incoming camera shares, each row showing an indoor or outdoor
 * icon, the camera name, the sharer's phone and the share time. A row's cancel and accept buttons
 * get GroupCameraItemClickListener and GroupCameraClickListener, each built from this adapter and
 * that row's item. The owner assigns items and the two lateinit callbacks, and reading a callback
 * before it is assigned throws.
 */
package app.camera.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ConfirmDialogBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import java.text.SimpleDateFormat
import java.util.Date

class SharingItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var onItemClick: (ItemSharingCamera) -> Unit

    lateinit var onItemAction: (ItemSharingCamera) -> Unit

    /**
     * Reassigning the list does not notify the adapter.
     */
    var items: List<ItemSharingCamera> = ArrayList()

    inner class SharingItemViewHolder(
        val binding: ConfirmDialogBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SharingItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_sharing_device,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as SharingItemViewHolder).binding.apply {
            // Device ids containing "CNME1" are outdoor cameras
            if (item.deviceId.contains("CNME1")) {
                imageView.setImageResource(R.drawable.icon_outdoor)
            } else {
                imageView.setImageResource(R.drawable.icon_indoor)
            }
            nameText.text = item.camName

            // A new formatter is built on every bind, using the default locale and time zone; a
            // null sharedDate becomes 0, which prints as 01-01-1970 00:00:00 when the zone is UTC.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val date = sdf.format(Date(item.sharedDate ?: 0L))
            // The text has two lines: the sharer's phone through from_camera_shared, then the
            // formatted date through time_share.
            descriptionText.text = root.context
                .getString(R.string.from_camera_shared, item.sharedUserPhone) + "\n" + root.context.getString(R.string.time_share, date)

            // The listeners are rebuilt on every bind, so a recycled row always acts on its
            // current item.
            cancelButton.setOnClickListener(GroupCameraItemClickListener(this@SharingItemAdapter, item))
            acceptButton.setOnClickListener(GroupCameraClickListener(this@SharingItemAdapter, item))
        }
    }

    override fun getItemCount(): Int = items.size
}
