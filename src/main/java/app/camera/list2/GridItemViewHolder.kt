/*
 * Holds a grid row's binding, whose f_3 is the root view, together with the listener, context and
 * coroutine scope the adapter passes in.
 */
package app.camera.list2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import p0.a.f0

class GridItemViewHolder(
    val binding: AvatarBaseBinding,
    val listener: (position: Int, data: DeviceDataResponse) -> Unit,
    val context: Context,
    val coroutineScope: f0,
) : RecyclerView.b0(binding.f_3)
