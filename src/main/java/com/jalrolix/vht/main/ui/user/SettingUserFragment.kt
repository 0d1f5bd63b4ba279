/*
 * Settings screen that binds each row and switch to a listener object built with this fragment,
 * and ties two LiveData streams to observers that also receive the fragment. setupData and
 * initView are hooks called by the base class. The observers use viewLifecycleOwner, so they
 * detach when the view is destroyed and are not stacked up when it is recreated.
 */
package com.jalrolix.vht.main.ui.user

import androidx.fragment.app.activityViewModels
import app.ui.binding3.SettingsLayoutBinding
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.user.di.LogoutClickListener
import app.ui.user.di.NotificationSwitchObserver
import app.ui.user.di.SettingBackClickListener
import app.ui.user.di.SettingRefreshClickListener
import app.ui.user.di.SettingShareSwitchClickListener
import app.ui.user.di.SettingStateObserver
import app.ui.user.di.SettingSyncClickListener
import app.ui.user.di.SettingUserFragmentBase
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

/**
 * Màn hình cài đặt
 */
class SettingUserFragment : SettingUserFragmentBase<SettingsLayoutBinding, BaseViewModel>() {

    override fun setupData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, SettingStateObserver(this))
        // loadingLiveData belongs to the activity-scoped ShareViewModel, so values posted by other
        // fragments of the same activity reach this observer.
        shareViewModel.loadingLiveData.observe(viewLifecycleOwner, NotificationSwitchObserver(this))
    }


    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var settingsBinding: RxPreferences

    /**
     * Fragment-scoped, so this is a separate instance from the one ChangeLanguageFragment uses.
     */
    private val viewModel by viewModels<UserViewModel>()

    val shareViewModel by activityViewModels<ShareViewModel>()

    val appDataViewModel by activityViewModels<AppDataViewModel>()

    private val layoutId: Int = R.layout.fragment_setting_user

    companion object {
        const val initialValue = 0
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        // The toolbar's left button only navigates up; logout and every other row go through their
        // listener objects.
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.btLogout.setOnClickListener(
            LogoutClickListener(this)
        )
        binding.rlPassword.setOnClickListener(
            SettingRefreshClickListener(this)
        )
        binding.rlDeleteAccount.setOnClickListener(
            SettingSyncClickListener(this)
        )
        binding.rlChangeLanguage.setOnClickListener(
            SettingBackClickListener(this)
        )
        binding.swOfflineMode.setOnClickListener(
            SettingShareSwitchClickListener(this)
        )
    }
}
