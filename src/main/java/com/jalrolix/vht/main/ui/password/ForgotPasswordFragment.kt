/*
 * Runs a forgot-password screen on ForgotPasswordFragmentBase with a two-icon InputFormBinding
 * layout. setupData binds four PasswordViewModel LiveData streams to observers created with this
 * fragment. initView wires the toolbar back button, two icons and the title view to listeners that
 * also receive the fragment.
 */
package com.jalrolix.vht.main.ui.password

import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.password.change.ConfirmPasswordToggleObserver
import app.password.change.ConfirmPasswordVisibilityClickListener
import app.password.change.ForgotPasswordFragmentBase
import app.password.change.ForgotPasswordResultObserver
import app.password.change.NewPasswordToggleObserver
import app.password.change.NewPasswordVisibilityClickListener
import app.password.change.ResetPasswordClickListener
import app.password.change.ResetStateObserver
import app.ui.base.BaseViewModel
import app.ui.binding3.InputFormBinding
import com.jalrolix.VTHome.R

class ForgotPasswordFragment: ForgotPasswordFragmentBase<InputFormBinding, BaseViewModel>() {
    private val layoutId = R.layout.fragment_forgot_password
    /**
     * Must be assigned before the toolbar's left button is tapped, or the lateinit read throws.
     */
    lateinit var appNavigation: ScreenCallbacks
    lateinit var dialogHelper: RxPreferences

    companion object {
        const val defaultMode = 0x00
    }

    /**
     * Created per fragment, so it does not share state with the change-password screen's model.
     */
    val passwordViewModel by viewModels<PasswordViewModel>()
    override fun createViewModel(): BaseViewModel = passwordViewModel

    override fun getLayoutId(): Int {
        return layoutId;
    }

    /**
     * Public and mutable, starting as an empty string; the code here never writes it.
     */
    var pendingEmail: String = ""
    override fun setupData() {
        // Observers use viewLifecycleOwner, so they stop receiving updates once the view is
        // destroyed.
        passwordViewModel.registerResult.observe(viewLifecycleOwner, ForgotPasswordResultObserver(this))
        passwordViewModel.requestResultLiveData.observe(viewLifecycleOwner, ResetStateObserver(this))
        passwordViewModel.isButtonEnabled.observe(viewLifecycleOwner, NewPasswordToggleObserver(this))
        passwordViewModel.isErrorVisible.observe(viewLifecycleOwner, ConfirmPasswordToggleObserver(this))
    }

    /**
     * The casts require the binding to be an InputFormBinding; otherwise ClassCastException is
     * thrown.
     */
    override fun initView() {
        binding.mToolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.mIconSecond.setOnClickListener(NewPasswordVisibilityClickListener(this))
        binding.mIconFirst.setOnClickListener(ConfirmPasswordVisibilityClickListener(this))
        binding.mTitleView.setOnClickListener(ResetPasswordClickListener(this))
    }
}
