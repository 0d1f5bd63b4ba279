/*
 * Lists the cameras shared with other users, one row per ItemSharingCamera, showing the
 * recipient's phone and an icon for each shared feature. Each bind attaches an ItemClickListener
 * and a DeleteClickListener to the row. When tapped, these read the adapter's itemClickCallback
 * and deleteCallback, so callbacks set after binding still work. The caller assigns cameras, and
 * assigning it does not notify the adapter.
 */
package app.camera.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ImageTextRowBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.ItemSharingCamera
import app.common.hideView
import app.common.showView

class SharedCameraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickCallback: ((ItemSharingCamera) -> Unit)? = null
    var deleteCallback: ((ItemSharingCamera) -> Unit)? = null
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    var cameras: List<ItemSharingCamera> = mutableListOf()
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int

    ): RecyclerView.ViewHolder {
        // The root is not attached to the parent, because RecyclerView adds the row itself.
        val inflater = DataBindingUtil.inflate<ImageTextRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_detail_share,
            parent,
            false
        )
        return SharedCameraViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        return cameras.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates SharedCameraViewHolder.
        holder as SharedCameraViewHolder
        val camera = cameras[position]
        // Each icon is both shown and hidden here because holders are reused. For example,
        // ["LIVEVIEW","EVENT"] shows live view and event and hides playback.
        if (camera.sharedFeatureList.contains("LIVEVIEW"))
            holder.binding.imvLiveview.showView()
        else
            holder.binding.imvLiveview.hideView()

        if (camera.sharedFeatureList.contains("PLAYBACK"))
            holder.binding.imvPlayback.showView()
        else
            holder.binding.imvPlayback.hideView()

        if (camera.sharedFeatureList.contains("EVENT"))
            holder.binding.imvEvent.showView()
        else
            holder.binding.imvEvent.hideView()

        // An ACCEPTED row shows the next arrow, and a SHARING row shows the cancel text instead.
        if(camera.sharingStatus == "ACCEPTED") {
            holder.binding.tvCancel.hideView()
            holder.binding.imvNext.showView()
        }

        if (camera.sharingStatus == "SHARING") {
            holder.binding.tvCancel.showView()
            holder.binding.imvNext.hideView()
        }
        holder.binding.tvLabel2.text = camera.sharedUserPhone

        // New listeners are made on every bind, each holding this row's camera, and they replace
        // the previous binding's listeners.
        holder.binding.root.setOnClickListener(ItemClickListener(this, camera))

        holder.binding.tvCancel.setOnClickListener(DeleteClickListener(this, camera))


    }

    inner class SharedCameraViewHolder(val binding: ImageTextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


}
