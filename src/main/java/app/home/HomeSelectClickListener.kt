/*
 * Opens and closes a dropdown of homes under the home name. The popup is built on the first click
 * and kept on the fragment for later clicks. Its list reuses deviceListAdapter, which
 * OrganizationObserver fills with organizations.
 */
package app.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.ui.binding3.ButtonListBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomeSelectClickListener(
    private val fragment: HomePageFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        // This is read before the popup is created, so the first click, with no popup yet, shows
        // it and later clicks follow the popup's showing state.
        val show = fragment.popupChooseHome?.isShowing != true
        if (fragment.popupChooseHome == null) {
            val layoutInflater = LayoutInflater.from(fragment.requireContext())
            val binding = DataBindingUtil.inflate<ButtonListBaseBinding>(
                layoutInflater,
                R.layout.layout_list_home,
                fragment.binding.root as ViewGroup,
                false
            )
            binding.itemList.adapter = fragment.deviceListAdapter

            binding.actionButton.setOnClickListener(HomeChooseHomeClickListener(fragment))

            val popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Outside-touchable and focusable let a tap elsewhere or the back key close the popup,
            // and the transparent background drawable keeps the layout's own look.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            fragment.popupChooseHome = popupWindow
        }

        if (show) {
            fragment.popupChooseHome
                ?.showAsDropDown(fragment.binding.includeHomeInfo.thirdText)
        } else {
            fragment.popupChooseHome
                ?.dismiss()
        }
    }
}
