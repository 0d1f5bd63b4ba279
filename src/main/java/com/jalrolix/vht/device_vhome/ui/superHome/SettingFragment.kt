/*
 * Shows the settings screen as a list of items in a RecyclerView, and chooses which items to offer
 * from the stored login token. Hilt supplies the preferences and navigation objects. The base
 * fragment supplies the binding and the lifecycle hooks, and observeViewModel fills the adapter
 * once the binding exists. Item clicks go to a SettingItemClickHandler built around this fragment.
 */
package com.jalrolix.vht.device_vhome.ui.superHome

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.devicehome.superhome.handlers.SettingBaseFragment
import app.devicehome.superhome.handlers.SettingItemClickHandler
import app.home.menu.SettingAdapter
import app.home.menu.SettingAdapter.SettingType.CHANGE_PASSWORD
import app.home.menu.SettingAdapter.SettingType.LOGOUT
import app.home.menu.SettingAdapter.SettingType.PRIVACY
import app.home.menu.SettingAdapter.SettingType.VERSION
import app.ui.binding3.RecyclerBinding
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : SettingBaseFragment<RecyclerBinding, BaseViewModel>() {

    private val settingViewModel: SettingViewModel by viewModels()
    /**
     * Activity-scoped, so these instances are shared with other fragments hosted by the same
     * activity.
     */
    val shareViewModel: ShareViewModel by activityViewModels()
    val appDataViewModel: AppDataViewModel by activityViewModels()
    /**
     * Lazy, so one adapter, holding a click handler bound to this fragment, is reused each time
     * observeViewModel attaches it.
     */
    private val settingAdapter by lazy {
        SettingAdapter(SettingItemClickHandler(this))
    }

    @Inject
    internal lateinit var appNavigation: ScreenCallbacks

    @Inject
    internal lateinit var rxPreferences: RxPreferences

    override fun createViewModel(): BaseViewModel {
        return settingViewModel
    }

    /**
     * Needs the binding to be a non-null RecyclerBinding, so it must run after the view is bound;
     * otherwise the double-bang or the cast throws.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        (_binding!! as RecyclerBinding).recyclerView.adapter = settingAdapter

        // Account items are only offered for a bearer-token session
        val isLogin = !rxPreferences.getToken().isNullOrEmpty() &&
            rxPreferences.getToken()!!.contains("Bearer ")

        // A token such as "Bearer abc" gives four items: privacy, change password, logout and
        // version. A null, empty or non-bearer token gives only privacy and version.
        settingAdapter.submitList(
            if (isLogin) {
                listOf(
                    SettingAdapter.SettingItem(
                        iconRes = R.drawable.ic_setting_privacy,
                        type = PRIVACY
                    ),
                    SettingAdapter.SettingItem(
                        iconRes = R.drawable.ic_setting_change_password,
                        type = CHANGE_PASSWORD
                    ),
                    SettingAdapter.SettingItem(
                        iconRes = R.drawable.ic_setting_logout,
                        type = LOGOUT
                    ),
                    SettingAdapter.SettingItem(
                        iconRes = R.drawable.ic_setting_version,
                        type = VERSION,
                        description = appVersion()
                    )
                )
            } else listOf(
                SettingAdapter.SettingItem(
                    iconRes = R.drawable.ic_setting_privacy,
                    type = PRIVACY
                ),
                SettingAdapter.SettingItem(
                    iconRes = R.drawable.ic_setting_version,
                    type = VERSION,
                    description = appVersion()
                )
            )
        )
    }

    /**
     * Reads versionName from this app's package info; any exception, such as the fragment being
     * detached, falls back to the text Unknown.
     */
    private fun appVersion(): String {
        return try {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName!!
        } catch (e: Exception) {
            "Unknown"
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

}
