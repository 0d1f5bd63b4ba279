/*
 * Maps a tapped setting to an action chosen by its type's ordinal. Some ordinals show a fixed
 * message, two open screens, and ordinal 6 builds a logout confirmation dialog.
 */
package app.devicehome.superhome.handlers

import com.jalrolix.VTHome.R
import app.home.menu.SettingAdapter
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment

class SettingItemClickHandler(private val fragment: SettingFragment) :
    (SettingAdapter.SettingItem) -> Unit {
    override fun invoke(item: SettingAdapter.SettingItem) {
        with(fragment) {
            // Branches follow the ordinal of the item's type
            when (item.type.ordinal) {
                // Reordering the type's constants changes which branch each item takes. Ordinals
                // 0, 1, 3 and 5 share one fixed message, and ordinals not listed do nothing.
                0, 1, 3, 5 -> ViewUtils.trackEvent(
                    this,
                    "T\u00ednh n\u0103ng \u0111ang ph\u00e1t tri\u1ec3n"
                )
                2 ->
                    appNavigation.openChooseHome(null)
                4 ->
                    appNavigation.openLesson(null)
                6 -> {
                    // The dialog comes from getOrCreate with -1 and is shown, which binds its
                    // views, before it is filled. The negative button only dismisses it, and the
                    // positive button runs LogoutConfirmAction bound to this fragment.
                    AlertErrorDialog.getOrCreate(
                        requireContext(),
                        -1
                    ).apply {
                        showDialog()
                        setTitleRes(R.string.confirm_logout)
                        setConfirmText(R.string.ok)
                        showOptionsPanel()
                        setOnNegativePressed(DismissDialogAction)
                        setOnPositivePressed(LogoutConfirmAction(this@with))
                    }
                }
            }
        }
    }
}
