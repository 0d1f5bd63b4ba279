/*
 * Shows or hides the home page's options popup from the more button. The popup and its bound
 * header view are built on the first click and cached on the fragment. Later clicks show the popup
 * below the more icon, or dismiss it if it is already visible. Its three rows hand off to the
 * toggle-layout, show-list and edit-home listeners, which all dismiss this same cached popup.
 */
package app.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import app.ui.binding3.ItemViewBinding

class HomeMoreOptionsClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {

            // needToShow is false only when a cached popup is currently showing; with no popup
            // yet, it stays true.
            var needToShow = true
            fragment.filterPopup?.let { filterPopup ->
                needToShow = !filterPopup.isShowing
            }
            if (fragment.filterPopup == null) {
                // The popup is built once and reused afterwards.
                val headerView = DataBindingUtil.inflate<ItemViewBinding>(
                    /* inflater = */ LayoutInflater.from(fragment.requireContext()),
                    /* layoutId = */ R.layout.layout_popup_option_home_page,
                    /* parent = */ fragment.binding.root as ViewGroup,
                    /* attachToParent = */ false
                )
                fragment.headerView = headerView
                headerView.firstDivider.setOnClickListener(HomeToggleLayoutClickListener(fragment))
                headerView.thirdDivider.setOnClickListener(HomeShowListClickListener(fragment))
                headerView.secondDivider.setOnClickListener(HomeEditHomeClickListener(fragment))
                fragment.filterPopup = PopupWindow(
                    /* contentView = */ headerView.root,
                    /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Outside touch and focus let a tap elsewhere or the back key close the popup,
                    // and a background drawable is set so those outside touches reach it.
                    isOutsideTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }

            // Show popup options as dropdown.
            if (needToShow) {
                // Before showing, the header's icon and label are set from the saved view mode:
                // mode 0 activates the icon and sets one label, any other mode clears it and sets
                // the other.
                if (fragment.rxPreferences.getViewMode() == 0) {
                    fragment.headerView!!.iconImage.isActivated = true
                    fragment.headerView!!.labelText.text = "Xem dạng lưới"
                } else {
                    fragment.headerView!!.iconImage.isActivated = false
                    fragment.headerView!!.labelText.text = "Xem dạng danh sách"
                }

                fragment.filterPopup!!.showAsDropDown(fragment.binding.ivMore)
            } else {

                // Hide the popup.
                fragment.filterPopup!!.dismiss()
            }
        }
    }
}
