/*
 * Row holder that keeps the inflated binding and the row-click callback, which the adapter gives
 * unchanged to every holder.
 */
package app.cloudstorage

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CloudItemBaseBinding
import com.jalrolix.vht.device.model.camera.CloudStorageService

class CloudStorageViewHolder(val binding: CloudItemBaseBinding,
                             val onClickListener: (position: Int, service: CloudStorageService) -> Unit
) : RecyclerView.ViewHolder(binding.root)
