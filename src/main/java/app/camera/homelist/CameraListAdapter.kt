/*
 * Binds camera devices into rows that all share one layout, chosen for the whole adapter by
 * viewType. onCreateViewHolder inflates the grid layout for type 1 and the list layout for any
 * other type. onBindViewHolder fills
 * whichever holder it gets with the name, online or offline text, a click listener and a thumbnail
 * decoded from the device's screenshot file, falling back to a default drawable when nothing
 * decodes. Items are diffed by the object passed to the parent constructor.
 */
package app.camera.homelist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding2.AvatarBaseBinding
import app.ui.binding2.DeviceItemBaseBinding
import app.camera.homelist.ScreenshotUtils.decodeBitmap
import app.ui.loadImage
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.CoroutineScope

class CameraListAdapter(
    val listener: (position: Int, data: DeviceDataResponse) -> Unit,
    val context: Context,
    val coroutineScope: CoroutineScope,
) : ListAdapter<DeviceDataResponse, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DeviceDataResponse>() {
        /**
         * areContentsTheSame counts two items as equal only when all their data matches, so a
         * change in any field, status included, is a content change.
         */
        override fun areContentsTheSame(
            oldItem: DeviceDataResponse,
            newItem: DeviceDataResponse,
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * areItemsTheSame compares ids alone, so an item keeps its identity across updates as long
         * as its id does not change.
         */
        override fun areItemsTheSame(
            oldItem: DeviceDataResponse,
            newItem: DeviceDataResponse,
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {
    // Changing viewType affects every row at once, since getItemViewType returns it for every
    // position; any
    // value other than 1 gives the list layout.
    var viewType: Int = 2 // default view type
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    // Holders of any other class are left untouched.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GridItemViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            binding.titleText.text = item.name

            // Any status other than exactly "online", null included, shows the offline text and
            // background.
            if (item.status == "online") {
                binding.subtitleText.text =
                    binding.root.context.getString(R.string.online_title)
                binding.divider.setBackgroundResource(R.drawable.bg_status_online_device)
            } else {
                binding.subtitleText.text =
                    binding.root.context.getString(R.string.offline_title)
                binding.divider.setBackgroundResource(R.drawable.bg_status_offline_device)
            }

            // Grid rows use DeviceItemClickListener, while list rows use DeviceClickListener.
            binding.root.setOnClickListener(
                DeviceItemClickListener(
                    holder,
                    item
                )
            )

            // The screenshot is decoded synchronously on every bind; a missing or unreadable file
            // yields null and the default camera drawable.
            val screenshotImage = ScreenshotUtils.getScreenshotFile(
                item.id, holder.context
            ).absolutePath.decodeBitmap()

            if (screenshotImage == null) {
                binding.avatarImage.loadImage(R.drawable.ic_camera_defaut2)
            } else {
                binding.avatarImage.setImageBitmap(screenshotImage)
            }

        } else if (holder is DeviceViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            binding.cameraNameTv.text = item.name

            // List rows show the status as text only, without the coloured divider that grid rows
            // use.
            binding.statusDeviceTv.setText(if (item.status == "online") {
                binding.root.context.getString(R.string.online_title)
            } else {
                binding.root.context.getString(R.string.offline_title)
            })

            binding.root.setOnClickListener(
                DeviceClickListener(
                    holder,
                    item
                )
            )

            val screenshotImage = ScreenshotUtils.getScreenshotFile(
                item.id, holder.context
            ).absolutePath.decodeBitmap()

            if (screenshotImage == null) {
                binding.thumbIv.loadImage(R.drawable.ic_camera_defaut2)
            } else {
                binding.thumbIv.setImageBitmap(screenshotImage)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType here is the value getItemViewType returned, so only 1 produces a
        // GridItemViewHolder.
        if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.item_camera_type_grid, parent, false, null
            ) as AvatarBaseBinding
            return GridItemViewHolder(
                binding = itemViewBinding,
                listener = listener,
                context = context,
                coroutineScope = coroutineScope
            )
        }

        val inflater = LayoutInflater.from(parent.context)
        val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_camera_type_list, parent, false, null
        ) as DeviceItemBaseBinding
        return DeviceViewHolder(
            binding = itemViewBinding,
            listener = listener,
            context = context,
            coroutineScope = coroutineScope
        )


    }
}
