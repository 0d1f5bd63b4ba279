/*
 * A login screen that wires its views to listener and observer objects from the base package, each
 * given this fragment so it can call back into it. setupData subscribes those observers to login
 * results, the shared activity view model's connected state and the logged-out flag.
 * observeViewModel prefills the form from saved preferences and sets the back button's visibility
 * from the arguments. A delayed task tied to a main-thread handler is removed in onDestroy.
 */
package com.jalrolix.vht.main.ui.login_v2

import android.os.Handler
import app.ui.binding3.RegisterFormBinding
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.loginv2.listener.DeleteAccountObserver
import app.loginv2.listener.LoginClickListener
import app.loginv2.listener.LoginResultObserver
import app.loginv2.listener.LoginSupperBaseFragment
import app.loginv2.listener.LoginSupperDelayedTask
import app.loginv2.listener.PasswordVisibilityObserver
import app.loginv2.listener.SendPhoneClickListener
import app.loginv2.listener.SupperActionClickListener
import app.loginv2.listener.TogglePasswordClickListener
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginSupperFragment : LoginSupperBaseFragment<RegisterFormBinding, BaseViewModel>() {
    private val layoutId = R.layout.fragment_login_supper

    @Inject
    lateinit var rxPreferences: RxPreferences

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    companion object {
        /** Read by the screen's helpers. */
        const val DEFAULT_INDEX = 0
    }

    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same
     * activity, while loginViewModel belongs to this fragment only.
     */
    val shareViewModel: ShareViewModel by activityViewModels()

    /** The activity's shared data, loaded for the account once it signs in. */
    val appDataViewModel: AppDataViewModel by activityViewModels()
    val handler = Handler(Looper.getMainLooper())
    var pendingText: String = ""
    val delayedTask: Runnable = LoginSupperDelayedTask

    override fun setupData() {
        // Using viewLifecycleOwner stops the observers when the view is destroyed and keeps them
        // from being added twice when the view is recreated.
        loginViewModel.loginResponse.observe(viewLifecycleOwner, LoginResultObserver(this))
        shareViewModel.connectedLiveData.observe(viewLifecycleOwner, DeleteAccountObserver(this))
        loginViewModel.loggedOutState.observe(
            viewLifecycleOwner, PasswordVisibilityObserver(this)
        )
    }

    override fun createViewModel(): BaseViewModel {
        return loginViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val emailCurrent = rxPreferences.getSavedEmail()
        // With no saved email, or an empty one, the input and the checkbox keep their layout
        // defaults.
        if (!emailCurrent.isNullOrEmpty()) {
            binding.phoneInput.setText(emailCurrent)
            binding.passwordInput.setText(rxPreferences.getSavedPassword())
            binding.emailCheckBox.isChecked = true
        }
        // The back button shows only when the arguments carry showBack as true. requireArguments
        // throws if the fragment was started with no arguments.
        binding.toolbar.setShowBackButton(
            requireArguments().getBoolean("showBack", false)
        )

    }

    override fun initView() {
        binding.iconImage.setOnClickListener(TogglePasswordClickListener(this))
        binding.textViewSend.setOnClickListener(LoginClickListener(this))
        binding.textViewWarningEmail.setOnClickListener(SupperActionClickListener(this))
        binding.textViewMatchPassword.setOnClickListener(SendPhoneClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            appNavigation.goBack()
        }
    }


    fun getUsernameText(): String = binding.phoneInput.text.toString().trim()
    fun getPasswordText(): String = binding.passwordInput.text.toString().trim()


    override fun onDestroy() {
        // Cancel any pending delayed task before the fragment goes away
        handler.removeCallbacks(delayedTask)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

}
