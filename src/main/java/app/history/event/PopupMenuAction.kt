/*
 * Builds and shows an options popup for the detail event screen, anchored under the toolbar's
 * right button. It inflates the option layout and wraps it in a dismissable PopupWindow. It then
 * wires the save, share, live view and delete rows, either to listeners that receive this popup or
 * to fragment.grayOutView. Which path is used depends on the fragment's videoUrl and its
 * "camera" argument.
 */
package app.history.event

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.ui.binding2.EventItemBaseBinding
import app.ui.binding2.VideoPlayerBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class PopupMenuAction(
    private val fragment: DetailEventFragment
) : () -> Unit {

    override fun invoke() {

        val inflater = LayoutInflater.from(fragment.requireContext())

        val binding = fragment.binding as VideoPlayerBaseBinding
        // Passing the root as parent with attachToRoot false lets the layout's own LayoutParams be
        // resolved without adding the view to the fragment's hierarchy, because the PopupWindow
        // hosts it instead.
        val popupView = DataBindingUtil.inflate<EventItemBaseBinding>(
            inflater,
            R.layout.layout_popup_option_detail_event,
            binding.root as ViewGroup,
            false

        )

        val popupWindow = PopupWindow(
            popupView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isOutsideTouchable = true
        // A focusable popup can be dismissed with the back button
        popupWindow.isFocusable = true
        // Add a transparent background to popup so the user can close it by tapping outside of it
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When the fragment already holds the event's video file, save goes to
        // StoragePermissionClickListener for this new popup; otherwise the save and share rows,
        // with their text and icon, are handed to grayOutView.
        val isShared = fragment.videoUrl != null
        if (isShared) {
            popupView.viewSaveVideo.setOnClickListener(StoragePermissionClickListener(fragment, popupWindow))
        } else {
            fragment.grayOutView(
                popupView.viewSaveVideo,
                popupView.tvSave,
                popupView.imvSave
            )
            fragment.grayOutView(
                popupView.viewShare,
                popupView.tvShare,
                popupView.imvShare
            )
        }


        val arguments = fragment.arguments
        if (arguments != null) {
            // A "camera" value that is a DeviceDataResponse gives live view a
            // CameraNavigationClickListener. A missing or differently typed value goes to
            // grayOutView instead, and with no arguments at all live view is not wired.
            val publicCamera = arguments.getSerializable("camera")
            val dataBean: DeviceDataResponse? = publicCamera as? DeviceDataResponse
            if (dataBean == null) {
                fragment.grayOutView(
                    popupView.viewLiveview,
                    popupView.tvLiveview,
                    popupView.imvLiveview
                )
            } else {
                popupView.viewLiveview.setOnClickListener(CameraNavigationClickListener(fragment, popupWindow))
            }
        }

        // Delete and share listeners get this popupWindow so they can act on the popup that was
        // opened.
        popupView.viewDeleteVideo.setOnClickListener(ConfirmRemoveClickListener(fragment, popupWindow))
        popupView.viewShare.setOnClickListener(ShareEventClickListener(fragment, popupWindow))

        // Show anchored to button
        popupWindow.showAsDropDown((binding).toolbar.buttonRight)
    }
}
