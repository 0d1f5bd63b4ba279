/*
 * Backs the delete-account screen: the toolbar's left button navigates up, the done button gets a
 * DeleteAccountClickListener, and the view model's deleteAccountResult goes to a
 * DeleteAccountStateObserver. Both of these helpers receive this fragment. userPhone is loaded
 * from saved preferences when observeViewModel runs.
 */
package com.jalrolix.vht.main.ui.deleteAccount

import app.ui.binding3.ActionFormBinding
import androidx.fragment.app.viewModels
import app.inject.deleteaccount.DeleteAccountBaseFragment
import app.inject.deleteaccount.DeleteAccountClickListener
import app.inject.deleteaccount.DeleteAccountStateObserver
import app.navigation.ScreenCallbacks
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import javax.inject.Inject

class DeleteAccountFragment : DeleteAccountBaseFragment<ActionFormBinding, BaseViewModel>() {

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    var userPhone = ""

    @Inject
    lateinit var rxPreferences: RxPreferences

    /**
     * Scoped to this fragment by viewModels(), and createViewModel hands this same instance to the
     * base class.
     */
    val viewModel: DeleteAccountViewModel by viewModels()

    override fun getLayoutId(): Int =
        R.layout.fragment_delete_account

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Holds the empty initial value until this runs, so any read before observeViewModel sees
        // an empty string.
        userPhone = rxPreferences.getSavedPhone().toString()
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.btnDone.setOnClickListener(
            DeleteAccountClickListener(
                this@DeleteAccountFragment
            )
        )
    }

    override fun setupData() {
        // Bound to viewLifecycleOwner rather than the fragment, so the observation follows the
        // view's lifetime.
        viewModel.deleteAccountResult.observe(
            viewLifecycleOwner,
            DeleteAccountStateObserver(this@DeleteAccountFragment)
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
