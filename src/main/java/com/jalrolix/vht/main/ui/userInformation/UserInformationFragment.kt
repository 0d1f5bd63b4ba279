/*
 * Shows the user's name and e-mail, and keeps the save button enabled only while an edited field
 * differs from the loaded user info. observeViewModel fills the name from preferences, greys out
 * the save button and both fields, then launches a fetch that writes into the view model's
 * userInfoResult. setupData observes userInfoResult and saveResult with observers built from this
 * fragment. Text watchers on both fields recheck the save button after every edit.
 */
package com.jalrolix.vht.main.ui.userInformation

import android.text.Editable
import app.ui.binding3.EditFormBaseBinding
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.navigation.ScreenCallbacks
import app.userinfo.di.SaveClickListener
import app.userinfo.di.UpdateResultObserver
import app.userinfo.di.UserInfoObserver
import app.userinfo.di.UserInformationHiltFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.UserInfoResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserInformationFragment : UserInformationHiltFragment<EditFormBaseBinding, BaseViewModel>() {

    companion object {
        const val defaultFlag = 0
        // Save is enabled only when the name or the e-mail differs from the loaded user info
        fun UserInformationFragment.refreshSaveButton() {
            // Both sides are compared after trimming the field, so with a loaded name "An", typing
            // "An " still counts as unchanged. The save button then stays disabled.
            val nameValid = binding.editTextName.text?.toString()?.trim() != userInfo!!.name
            val emailValid = binding.editTextEmail.text?.toString()?.trim() != userInfo!!.email
            if (nameValid || emailValid) {
                enableView(binding.buttonSave)
            } else {
                disableView(binding.buttonSave)
            }
        }
    }

    var userInfo: UserInfoResponse? = null

    @Inject
    lateinit var rxPreferences: RxPreferences

    val viewModel: UserInformationViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_information
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Falls back to an empty field when the preference holds no name.
        binding.editTextName.setText(rxPreferences.get("PREF_PARAM_NAME") ?: "")

        binding.toolbar.setStringTitle(getString(R.string.user_information))

        // Everything starts disabled and dimmed; enableView is the only shown way back, which
        // refreshSaveButton uses for the save button.
        disableView(binding.buttonSave)
        disableView(binding.editTextName)
        disableView(binding.editTextEmail)

        // Runs in viewModelScope, so the fetch survives view recreation and the result lands on
        // the main thread for LiveData.
        viewModel.viewModelScope.launch {
            viewModel.userInfoResult.value = viewModel.userRepository.getUserInfo()
        }
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun setupListeners() {

        binding.editTextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // refreshSaveButton reads userInfo with !!, so userInfo must be set before either
                // field changes.
                refreshSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.buttonSave.setOnClickListener(SaveClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            // Repeated back taps are dropped while isThrottled() returns true.
            if (!isThrottled()) {
                appNavigation.goBack()
            }
        }
    }

    override fun setupData() {
        viewModel.userInfoResult.observe(viewLifecycleOwner, UserInfoObserver(this))
        viewModel.saveResult.observe(viewLifecycleOwner, UpdateResultObserver(this))
    }

    /**
     * Half alpha marks the view as inactive as well as disabling it.
     */
    fun disableView(view: View) {
        view.isEnabled = false
        view.alpha = 0.5f
    }

    fun enableView(view: View) {
        view.isEnabled = true
        view.alpha = 1.0f
    }
}
