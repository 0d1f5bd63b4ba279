/*
 * Asks the user to confirm deleting the fragment's room, and on confirmation starts the delete in
 * the edit view model's scope. Each state the repository's deleteRoom flow emits goes through
 * DeleteRoomCollector into the view model, so the fragment learns the outcome from there rather
 * than from this listener.
 */
package app.room.editroom

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment
import kotlinx.coroutines.launch

class DeleteRoomClickListener(private val fragment: EditRoomFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val alertDialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
        alertDialog.showDialog()
        alertDialog.setTitleRes(R.string.alert_delete_room)
        alertDialog.setConfirmText(R.string.delete)
        alertDialog.showOptionsPanel()
        alertDialog.setOnNegativePressed { it.dismiss() }
        alertDialog.setOnPositivePressed {
            val roomId = fragment.roomId
            // Without a room id nothing is deleted, but the dialog still closes below.
            if (roomId != null) {
                val model = fragment.editRoomViewModel
                // Deletes the room and hands every emitted state to the view model
                model.viewModelScope.launch {
                    model.roomRepository.deleteRoom(roomId).collect(DeleteRoomCollector(model))
                }
            }
            it.dismiss()
        }
    }
}
