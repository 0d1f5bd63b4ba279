/*
 * Runs a change-password screen on top of ChangePasswordFragmentBase by supplying its layout and a
 * fragment-scoped PasswordViewModel. setupData ties four of that model's LiveData streams to
 * observer objects, each built with this fragment. initView attaches click listeners, also built
 * with this fragment, to the toolbar, three icons and the title view. The appNavigation field has
 * to be assigned before the toolbar's left button is tapped.
 */
package com.jalrolix.vht.main.ui.password

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.password.change.ChangePasswordFragmentBase
import app.password.change.ChangePasswordResultObserver
import app.password.change.ConfirmPasswordToggleClickListener
import app.password.change.ConfirmPasswordVisibilityObserver
import app.password.change.NewPasswordToggleClickListener
import app.password.change.NewPasswordVisibilityObserver
import app.password.change.OldPasswordToggleClickListener
import app.password.change.OldPasswordVisibilityObserver
import app.password.change.SubmitChangePasswordClickListener
import app.ui.base.BaseViewModel
import app.ui.binding3.ThreeInputFormBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel

class ChangePasswordFragment: ChangePasswordFragmentBase<ThreeInputFormBinding, BaseViewModel>() {

    private val layoutId = R.layout.fragment_change_password

    /**
     * Reading this lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so the back click depends on it being set first.
     */
    lateinit var appNavigation: ScreenCallbacks

    lateinit var dialogHelper: RxPreferences

    companion object {
        const val defaultMode = 0x00
    }

    /**
     * Scoped to this fragment, unlike appDataViewModel, which comes from the host activity and is
     * shared with it.
     */
    val passwordViewModel by viewModels<PasswordViewModel>()
    val appDataViewModel: AppDataViewModel by activityViewModels()

    /**
     * Hands the password model to the base class under its BaseViewModel type.
     */
    override fun createViewModel(): BaseViewModel = passwordViewModel

    override fun getLayoutId(): Int {
        return layoutId;
    }

    override fun setupData() {
        // Each observer is bound to viewLifecycleOwner, so it receives updates only while the view
        // exists and is removed when the view is destroyed.
        passwordViewModel.requestResult.observe(viewLifecycleOwner, ChangePasswordResultObserver(this))
        passwordViewModel.isLoading.observe(viewLifecycleOwner, OldPasswordVisibilityObserver(this))
        passwordViewModel.isButtonEnabled.observe(viewLifecycleOwner, NewPasswordVisibilityObserver(this))
        passwordViewModel.isErrorVisible.observe(viewLifecycleOwner, ConfirmPasswordVisibilityObserver(this))
    }

    /**
     * Every cast below assumes the binding is a ThreeInputFormBinding; any other binding type
     * throws ClassCastException.
     */
    override fun initView() {
        binding.mToolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }

        binding.mIconThird.setOnClickListener(OldPasswordToggleClickListener(this))
        binding.mIconSecond.setOnClickListener(NewPasswordToggleClickListener(this))
        binding.mIconFirst.setOnClickListener(ConfirmPasswordToggleClickListener(this))

        binding.mTitleView.setOnClickListener(SubmitChangePasswordClickListener(this))
    }

}
