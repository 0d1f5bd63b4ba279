/*
 * Reacts to a changed device list by reading the display mode saved for the current user, keeping
 * only camera devices and redrawing the camera screen of the given fragment. The mode is stored on
 * the adapter's viewType first, and the same value then picks the layout manager and the label, so
 * the mode is in place before the new list is submitted. An empty result hides the device group
 * and shows the no-device group.
 */
package app.camera.homelist

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.HomeBaseBinding
import app.device.control.ViewUtils
import app.user.database.TypeListCameraQuery
import app.user.database.UserCameraRepository
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.main.model.database.SettingListCamera
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlin.jvm.internal.Ref

class CameraListObserver(
    val fragment: ListCameraSupperFragment,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // read the view type saved for the current user
        var sortCode: Int? = null
        // With no repository instance the read is skipped, sortCode stays null, and the adapter
        // falls back to mode 2.
        if (UserCameraRepository.instance != null) {
            val username = fragment.rxPreferences.getUserId()
            val saveType = Ref.ObjectRef<Int?>()
            // The query writes its result into saveType through the shared reference rather than
            // returning it; if realm is null the call is skipped and element stays null.
            UserCameraRepository.realm?.executeTransaction(
                TypeListCameraQuery(saveType, username)
            )
            // A stored 0 counts as no saved choice and is replaced by the list type from
            // SettingListCamera.
            if (saveType.element == 0) {
                saveType.element = SettingListCamera.TYPE_LIST.type
            }
            Log.d("Binh", "get DB ${saveType.element}")
            sortCode = saveType.element
        }

        fragment.listAdapter.viewType = sortCode ?: 2
        Log.d("Binh", "get UI ${sortCode}")
        (fragment.binding as HomeBaseBinding).apply {
            swipeLayout.isRefreshing = false

            // Filter items by type
            val newItems = arrayListOf<DeviceDataResponse>()
            (t as List<DeviceDataResponse>).forEach { item ->
                if (item.deviceType == "cam" ||
                    item.deviceType == "camIpc" ||
                    item.deviceType == "camVTT"
                ) {
                    newItems.add(item)
                }
            }

            fragment.shareViewModel.organizationData?.subOrg?.let {
                if (it.isNotEmpty()) {
                    it.size
                }
            }
            // The count shown is the number of filtered cameras, not the size of t.
            homeInfo.secondText.text =
                fragment.getString(R.string.quantity_room_device, newItems.size)

            if (newItems.isEmpty()) {
                ViewUtils.hide(groupHasDevice)
                ViewUtils.show(groupNoDevice)
                ViewUtils.show(homeInfo.secondText)
            } else {
                ViewUtils.show(homeInfo.secondText)
                // Mode 2 shows the cameras in one vertical column; every other value uses a
                // two-column vertical grid.
                if (fragment.listAdapter.viewType == 2) {
                    typeShowTv.setText(fragment.getString(R.string.view_type_grid))
                    typeShowTv.isActivated = true
                    deviceRecyclerView.layoutManager =
                        LinearLayoutManager(
                            fragment.requireContext(),
                            GridLayoutManager.VERTICAL,
                            false
                        )
                } else {
                    typeShowTv.setText(fragment.getString(R.string.view_type_list))
                    typeShowTv.isActivated = false
                    deviceRecyclerView.layoutManager =
                        GridLayoutManager(fragment.requireContext(), 2, GridLayoutManager.VERTICAL, false)
                }

                ViewUtils.hide(groupNoDevice)
                ViewUtils.show(groupHasDevice)

                // Submit new list
                fragment.listAdapter.submitList(newItems)
            }
        }
    }
}
