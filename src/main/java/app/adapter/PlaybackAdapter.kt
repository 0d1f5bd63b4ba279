/*
 * Lists one camera's cloud recordings with a cover thumbnail, start time and duration. Full binds
 * fill every field. Binds with a Bundle payload only rerun updateSelection, which toggles the
 * border and reattaches the click listener that reports the row through onItemClick.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VideoItemBinding
import com.bumptech.glide.Glide
import com.videogo.openapi.bean.EZCloudRecordFile
import com.jalrolix.VTHome.R
import java.text.SimpleDateFormat
import java.util.Locale
import com.bumptech.glide.RequestBuilder

class PlaybackAdapter(
    private val deviceSerial: String,
    val onItemClick: (position: Int, EZCloudRecordFile) -> Unit,
    val onItemChangeSelect: (newPosition: Int) -> Unit
) : ListAdapter<EZCloudRecordFile, PlaybackAdapter.PlaybackViewHolder>(object : DiffUtil.ItemCallback<EZCloudRecordFile>() {
    /**
     * Returning false means DiffUtil never matches old and new entries, so submitting a list
     * dispatches removals and insertions, not in-place changes.
     */
    override fun areItemsTheSame(
        oldItem: EZCloudRecordFile,
        newItem: EZCloudRecordFile
    ): Boolean = false

    override fun areContentsTheSame(
        oldItem: EZCloudRecordFile,
        newItem: EZCloudRecordFile
    ): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: EZCloudRecordFile, newItem: EZCloudRecordFile): Any? {
        return Bundle()
    }
}) {
    // Row that gets the border; -1 matches no position, so all borders start hidden.
    var selectedPosition = -1

    class PlaybackViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaybackViewHolder {
        val binding = DataBindingUtil.inflate<VideoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_playback_cloud_camera,
            parent,
            false
        )
        return PlaybackViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PlaybackViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A Bundle as first payload means only the selection changed, so the image load and text
        // are skipped; an empty payload list takes the full bind.
        if (payloads.firstOrNull() is Bundle) {
            updateSelection(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: PlaybackViewHolder, position: Int) {
        updateSelection(holder, position)
        val item = getItem(position)
        with(holder.binding) {
            val imageView = thumb

            // Encrypted recordings read the key saved in Picking.Preferences under this adapter's
            // deviceSerial.
            var key = ""
            if (!item.encryption.isNullOrEmpty()) {
                key =
                    "${
                        imageView.context.getSharedPreferences(
                            "Picking.Preferences",
                            Context.MODE_PRIVATE
                        )
                            .getString(deviceSerial, "")
                    }"
            }
            // Query parameters are appended to coverPic as is: x=200 alone for unencrypted files,
            // plus decodekey for encrypted ones.
            val picPath = StringBuilder(item.coverPic)
            if (item.encryption.isNullOrEmpty()) {
                picPath.append("&x=200")
            } else {
                picPath.append("&x=200&decodekey=").append(key)
            }

            (Glide.with(imageView.context).load(picPath.toString())
                .placeholder(R.drawable.default_image) as RequestBuilder<*>).into(imageView)

            timeStartText.setText(
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.startTime.time)
            )


            // Whole seconds, truncated by integer division; e.g. start 10:00:00 and stop 10:02:05
            // give 125, shown as 2'5", while 45 seconds show as 45".
            val duration = ((item.stopTime.timeInMillis - item.startTime.timeInMillis) / 1000)
                .toInt()
            val durationText =
                if (duration < 60) {
                    "$duration\""
                } else {
                    "${duration / 60}'${duration % 60}\""
                }
            this.durationText.setText(durationText)
        }
    }


    // Runs on full and payload binds alike, so each rebind replaces the listener and its captured
    // position with the current one.
    private fun updateSelection(holder: PlaybackViewHolder, position: Int) {
        // Gán sự kiện click để chọn item
        with(holder.binding) {
            viewBorder.setVisibility(if (position == selectedPosition) View.VISIBLE else View.GONE)
            root.setOnClickListener(PlaybackItemClickListener(this@PlaybackAdapter, position))
        }
    }

}
