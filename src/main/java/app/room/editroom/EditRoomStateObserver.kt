/*
 * Turns each observed Resource into screen state: LOADING shows the activity loader; SUCCESS
 * refreshes app data, drops the room from the cached home and leaves the screen; ERROR hides the
 * loader and reports the message. Other statuses are ignored.
 */
package app.room.editroom

import android.util.Log
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment

class EditRoomStateObserver(private val fragment: EditRoomFragment) : Observer<Resource<*>> {
    override fun onChanged(t: Resource<*>) {

        when (t.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }

            Status.SUCCESS -> {
                fragment.appDataViewModel.refreshData()
                // On success, remove the target room from homeLiveData
                val selectedFamilyId = fragment.itemId
                val selectedRoomId = fragment.roomId
                if (selectedFamilyId != null && selectedRoomId != null) {
                    val currentHome = fragment.shareViewModel.homeLiveData.value
                    // If no family has the fragment's id, nothing is removed; otherwise every
                    // matching room is dropped in place, without assigning homeLiveData, so this
                    // step alone notifies none of its observers.
                    val selectedFamily = currentHome?.familyList?.firstOrNull {
                        it.id == selectedFamilyId
                    }
                    selectedFamily?.roomList?.removeIf { it.id == selectedRoomId }
                }
                fragment.appNavigation.navigateUp()
                fragment.setActivityLoading(false)
            }

            Status.ERROR -> {
                fragment.setActivityLoading(false)
                t.message?.let {
                    fragment.requireActivity().showToast(it)
                }
                // A null message is logged as the text null, and no toast is shown.
                Log.e("ERROR", t.message.toString())
            }

            else -> {}
        }
    }
}
