/*
 * Opens the room chooser as a dialog. It passes the current room filter as room_id and an
 * OrganizationSelectListener that receives the chosen room. Taps are ignored while the fragment is
 * throttled.
 */
package app.selronia.devicelist

import android.os.Bundle
import android.view.View
import app.room.chooser.ChooseRoomFragment
import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment

class ChooseRoomClickListener(private val fragment: ListDeviceSelroNiaFragment) : View.OnClickListener
{
    override fun onClick(it: View)
    {
        if (fragment.isThrottled()) return
        val room_id = fragment.filterText
        val listener = OrganizationSelectListener(fragment)
        ChooseRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("room_id", room_id)
                    // The listener is passed inside the arguments bundle as a Parcelable under
                    // ARG_ACTION_LISTENER.
                    putParcelable("ARG_ACTION_LISTENER",
                        listener)
                }
                show(fragment.requireActivity().supportFragmentManager, "ChooseRoomFragment")
            }
    }
}
