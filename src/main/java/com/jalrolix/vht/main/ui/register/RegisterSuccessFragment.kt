/*
 * Shows the end of registration, where a single done button hands control to a
 * NavigateHomeClickListener that receives this fragment. A VerificationViewModel serves as its
 * base view model.
 */
package com.jalrolix.vht.main.ui.register

import androidx.fragment.app.viewModels
import app.ui.binding3.CompleteTitleBinding
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import register.listeners.NavigateHomeClickListener
import register.listeners.RegisterSuccessHiltFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterSuccessFragment : RegisterSuccessHiltFragment<CompleteTitleBinding, BaseViewModel>() {
    private val layoutId: Int = R.layout.fragment_register_success

    override fun getLayoutId(): Int = layoutId

    /**
     * Created lazily on first access in createViewModel and scoped to this fragment.
     */
    private val viewModel: VerificationViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Filled by Hilt when the fragment attaches, so it must not be read before then.
     */
    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun initView() {
        binding.btnDone.setOnClickListener(NavigateHomeClickListener(this@RegisterSuccessFragment))
    }
}
