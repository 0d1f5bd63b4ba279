/*
 * Adapter that shows cloud storage services as checkable rows. Callers set items and selectedId,
 * and a row is checked when its id string equals selectedId.
 */
package app.cloudstorage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CloudItemBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.CloudStorageService

class CloudStorageAdapter(context: Context, private val onClickListener: (position: Int, item: CloudStorageService) -> Unit)
    : RecyclerView.Adapter<CloudStorageViewHolder>() {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    var items = ArrayList<CloudStorageService>()
    var selectedId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudStorageViewHolder {
        return CloudStorageViewHolder(
            CloudItemBaseBinding.inflate(layoutInflater, parent, false),
            onClickListener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CloudStorageViewHolder, position: Int) {
        val item = items[position]
        val selectedId = this.selectedId
        with(holder) {
            binding.titleText.setText(item.title)
            // Each bind creates a new listener with the current position and item, so a reused
            // holder never reports its earlier row.
            binding.viewItem.setOnClickListener(CloudServiceClickListener(this, position, item))
            // Compares as strings: a selectedId of "5" checks the item whose id is 5.
            binding.checkBox.isChecked = selectedId == item.id.toString()
        }
    }
}
