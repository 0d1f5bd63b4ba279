/*
 * Holds one device row's binding with its tap callback, a Context and a CoroutineScope, so code
 * that binds the row can reach them through the holder.
 */
package app.camera.homelist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DeviceItemBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.CoroutineScope

class DeviceViewHolder(
    val binding: DeviceItemBaseBinding,
    val listener: (Int, DeviceDataResponse) -> Unit,
    val context: Context,
    val coroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root)
