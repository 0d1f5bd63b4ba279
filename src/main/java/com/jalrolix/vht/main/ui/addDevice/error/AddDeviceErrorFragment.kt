/*
 * Shows the add-device error screen from the fragment_add_device_error layout and hands the base
 * class a fragment-scoped AddDeviceErrorViewModel through createViewModel; initView makes the
 * try-again row go back to the screen pairing was tried from, and observeViewModel adds nothing
 * to the base behaviour.
 */
package com.jalrolix.vht.main.ui.addDevice.error

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.binding3.BaseToolbarBinding
import androidx.fragment.app.viewModels
import app.addDevice.error.inject.AddDeviceErrorFragmentBase
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R

class AddDeviceErrorFragment : AddDeviceErrorFragmentBase<BaseToolbarBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    private val layoutRes = R.layout.fragment_add_device_error
    private val viewModel by viewModels<AddDeviceErrorViewModel>()

    override fun initView() {
        binding!!.root.findViewById<View>(R.id.rl_try_again)?.setOnClickListener { findNavController().navigateUp() }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

}
