/*
 * Builds the account screen: the title comes from a stored preference, user details are loaded
 * through AccountInfoViewModel and shown by a UserInfoObserver, and a fixed menu of four rows
 * (security, change password, logout, version) is fed to the adapter. setupData registers the
 * observer that later receives the value posted by loadAccountInfo in observeViewModel. Row clicks
 * go to AccountItemAction, and the toolbar's left button navigates up.
 */
package com.jalrolix.vht.device_vhome.ui.profile

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.binding2.AccountSettingBinding
import app.account.model.ItemAccountInfo
import account.info.AccountInfoAdapter
import account.info.AccountInfoBaseFragment
import account.info.AccountInfoClickListener
import account.info.AccountItemAction
import account.info.UserInfoObserver
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import javax.inject.Inject

class AccountInfoFragment :
    AccountInfoBaseFragment<AccountSettingBinding, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    /**
     * Fragment-scoped, and createViewModel returns this same instance to the base class.
     */
    val viewModel: AccountInfoViewModel by viewModels()
    val shareViewModel: ShareViewModel by activityViewModels()
    val appDataViewModel: AppDataViewModel by activityViewModels()

    override fun setupData() {
        // The observer is tied to viewLifecycleOwner, so it stops getting updates when the
        // fragment's view is destroyed.
        viewModel.userInfo.observe(viewLifecycleOwner, UserInfoObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A missing preference gives an empty title rather than null.
        binding.titleView.text = rxPreferences.get("PREF_PARAM_NAME") ?: ""
        viewModel.loadAccountInfo()

        // The first argument of each item is its view type
        val listInfo = mutableListOf<ItemAccountInfo>()
        listInfo.add(
            ItemAccountInfo(
                2,
                R.drawable.ic_security,
                resources.getString(R.string.security_title)
            )
        )
        listInfo.add(
            ItemAccountInfo(
                5,
                R.drawable.ic_change_pass,
                resources.getString(R.string.change_pass_title)
            )
        )
        listInfo.add(
            ItemAccountInfo(
                7,
                R.drawable.ic_log_out,
                resources.getString(R.string.logout_title)
            )

        )
        // The version row fills the positional arguments with "" and -1 before setting versionName
        // from the installed package.
        listInfo.add(
            ItemAccountInfo(
                8,
                R.drawable.ic_version,
                resources.getString(R.string.version_title),
                "",
                -1,
                description = requireContext().packageManager.getPackageInfo(
                    requireContext().packageName,
                    NO_FLAG
                ).versionName!!
            )
        )

        binding.recyclerView.adapter = adapter
        // The list is cleared before adding, so repeated calls do not duplicate rows, and
        // notifyDataSetChanged redraws the whole list.
        adapter.items.clear()
        adapter.items.addAll(listInfo)
        adapter.notifyDataSetChanged()


    }

    /**
     * Lazy, so one adapter is created on first use and reused afterwards.
     */
    private val adapter by lazy {
        AccountInfoAdapter(
            AccountItemAction(this)
        )
    }

    override fun initView() {
        binding.imageView.setOnClickListener(AccountInfoClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            // Navigation happens only when isThrottled() returns false.
            if (!isThrottled()) {
                appNavigation.navigateUp()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_info
    }

    companion object {
        /**
         * Passed as the flags to getPackageInfo, so no extra package details are requested.
         */
        const val NO_FLAG = 0
    }
}
