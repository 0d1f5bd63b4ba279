/*
 * Confirms the move on the room-choosing screen by sending the ids of the fragment's listMoveData
 * to moveDevices for the chosen organization.
 */
package app.room.moveDevice

import android.view.View
import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.ui.listRoom.moveDevice.ChoosingRoomFragment
import kotlinx.coroutines.launch

class ChoosingRoomConfirmListener(private val fragment: ChoosingRoomFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listMoveData?.let { datas ->
            if (!fragment.organization.id.isBlank()) {
                val viewModel = fragment.moveDeviceViewModel
                val orgId = fragment.organization.id
                val listIdMoveDevice = datas.map { it.id }
                viewModel.viewModelScope.launch {
                    viewModel.moveDevices(orgId, listIdMoveDevice)
                }
            } else {
                fragment.appNavigation.navigateUp()
            }
        }
    }
}
