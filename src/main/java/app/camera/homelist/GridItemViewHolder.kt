/*
 * Holds a grid row's binding, whose root is the item view, together with the listener, context and
 * coroutine scope the adapter passes in.
 */
package app.camera.homelist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.CoroutineScope

class GridItemViewHolder(
    val binding: AvatarBaseBinding,
    val listener: (position: Int, data: DeviceDataResponse) -> Unit,
    val context: Context,
    val coroutineScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root)
