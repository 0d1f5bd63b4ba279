/*
 * Lets the user enter or confirm a phone number in the forgot-password flow. The input field is
 * pre-filled from the "phone" argument once the base class has set up its observation. The
 * toolbar's back action navigates up, and taps on the label are handed to a SendOtpClickListener
 * that receives this fragment. The view model's registerResult is rendered by a
 * PhoneInputStateObserver, which also gets this fragment.
 */
package com.jalrolix.vht.main.ui.password

import android.widget.TextView
import app.ui.binding3.EditTextBinding
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.password.change.InputPhoneForgotPasswordFragmentBase
import app.password.change.PhoneInputStateObserver
import app.password.change.SendOtpClickListener
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InputPhoneWithForgotPasswordFragment: InputPhoneForgotPasswordFragmentBase<EditTextBinding, BaseViewModel>() {
    private val layoutId: Int =
        R.layout.fragment_input_phone_with_forgot_password
    val viewModel: PasswordViewModel by viewModels()

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    override fun getLayoutId(): Int = layoutId

    override fun createViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // requireArguments() throws if the fragment was created without an arguments bundle; a
        // bundle without "phone" yields "" and leaves the field empty.
        val phoneNumber: String = requireArguments().getString("phone", "")
        // EDITABLE keeps the pre-filled text editable by the user.
        binding.inputField.setText(phoneNumber, TextView.BufferType.EDITABLE)
    }

    override fun initView() {
        binding.toolBar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }

        val requestOtpClickListener = SendOtpClickListener(this@InputPhoneWithForgotPasswordFragment)
        binding.tvLabel.setOnClickListener(requestOtpClickListener)
    }

    /**
     * Public so code holding this fragment can read the number; " 0912 345 " becomes "0912 345",
     * since only outer whitespace is removed.
     */
    fun getPhoneNumber(): String = binding.inputField.text.toString().trim()

    override fun setupData() {
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // not stacked on re-creation.
        viewModel.registerResult.observe(
            viewLifecycleOwner,
            PhoneInputStateObserver(this)
        )
    }
}
