/*
 * Shows cameras as rows with an image from picUrl and the channel name as label; clicks go through
 * CameraItemClickListener to the adapter's optional callback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.OnItemClickListener
import app.ui.binding.SimpleControlBinding
import com.bumptech.glide.Glide
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import timber.log.Timber

class CameraAdapter(
    var listCamera: List<CameraInfo>
) : RecyclerView.Adapter<CameraAdapter.CameraViewHolder>() {
    /**
     * Read when each view holder is created, so it must be set before rows are first laid out;
     * holders already created keep the earlier value, possibly null.
     */
    var callback: OnItemClickListener? = null


    /**
     * Replacing listCamera does not refresh rows by itself; RecyclerView redraws only after a
     * notify call.
     */
    override fun getItemCount(): Int = listCamera.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SimpleControlBinding.inflate(inflater, parent, false)

        return CameraViewHolder(binding, parent.context, this@CameraAdapter.callback)
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        val item = listCamera[position]
        Timber.d("Check image url >> CameraAdapter : ${item.picUrl}")
        Glide.with(holder.context).load(item.picUrl).into(holder.binding.icon)
        holder.binding.label.text = item.channelName
    }

    class CameraViewHolder(
        val binding: SimpleControlBinding,
        val context: Context,
        callback: OnItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            this.binding.root.setOnClickListener(CameraItemClickListener(callback, this))
        }

    }
}
