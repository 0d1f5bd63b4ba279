/*
 * Builds the registration form screen: four click targets and the back action are wired in
 * initView, and five view-model streams are observed in setupData. Every listener and observer is
 * constructed with this fragment rather than with single views. The view model comes from
 * viewModels(), so it is scoped to this fragment and reused across view re-creation.
 */
package com.jalrolix.vht.main.ui.register

import androidx.fragment.app.viewModels
import app.ui.binding3.FormBinding
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import register.listeners.ConfirmPasswordVisibilityObserver
import register.listeners.ConfirmToggleClickListener
import register.listeners.LoadingStateObserver
import register.listeners.PasswordToggleClickListener
import register.listeners.PasswordVisibilityObserver
import register.listeners.RegisterHiltFragment
import register.listeners.RegisterStateObserver
import register.listeners.RegisterSubmitClickListener
import register.listeners.RegisterSubmitStateObserver
import register.listeners.RequestOtpClickListener
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterFragment : RegisterHiltFragment<FormBinding, BaseViewModel>() {
    private val layoutId: Int =
        R.layout.fragment_register
    val viewModel: RegisterViewModel by viewModels()

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    override fun getLayoutId(): Int = layoutId

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        val requestOtpClickListener = RequestOtpClickListener(this@RegisterFragment)
        binding.tvDescription.setOnClickListener(requestOtpClickListener)

        binding.toolBar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }

        // Declared var but only read once, when it is passed to setOnClickListener.
        var registerSubmitClickListener = RegisterSubmitClickListener(this@RegisterFragment)
        binding.tvTitle.setOnClickListener(registerSubmitClickListener)

        // secondIcon gets the password toggle and firstIcon the confirm toggle.
        val passwordToggleClickListener = PasswordToggleClickListener(this@RegisterFragment)
        binding.secondIcon.setOnClickListener(passwordToggleClickListener)

        val confirmToggleClickListener = ConfirmToggleClickListener(this@RegisterFragment)
        binding.firstIcon.setOnClickListener(confirmToggleClickListener)
    }

    override fun setupData() {
        // The three result streams use viewLifecycleOwner so no observer outlives the view or is
        // added twice after the view is rebuilt.
        viewModel.registerResult.observe(
            viewLifecycleOwner,
            RegisterSubmitStateObserver(this)
        )
        // verifyResult, not isLoading, feeds LoadingStateObserver.
        viewModel.verifyResult.observe(
            viewLifecycleOwner,
            LoadingStateObserver(this)
        )
        viewModel.resendResult.observe(
            viewLifecycleOwner,
            RegisterStateObserver(this@RegisterFragment)
        )
        // Both flags start false in RegisterViewModel, so each observer runs once with false as
        // soon as the view reaches STARTED, before any request.
        viewModel.isLoading.observe(viewLifecycleOwner, PasswordVisibilityObserver(this))
        viewModel.isButtonEnabled.observe(viewLifecycleOwner, ConfirmPasswordVisibilityObserver(this))
    }
}
