/*
 * Shows the quick pairing type screen. initView sends clicks on the single-device option to a
 * QuickPairingTypeClickListener built with this fragment. The toolbar's left button navigates up
 * through the injected ScreenCallbacks.
 */
package com.jalrolix.vht.main.ui.addDevice.quickPairingType


import androidx.fragment.app.viewModels
import app.addDevice.quickPairingType.inject.QuickPairingTypeClickListener
import app.addDevice.quickPairingType.inject.QuickPairingTypeFragmentBase
import app.ui.binding3.AddDeviceOptionsBinding
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import javax.inject.Inject

class QuickPairingTypeFragment : QuickPairingTypeFragmentBase<AddDeviceOptionsBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    private val layoutId: Int = R.layout.fragment_quick_pairing_type

    /**
     * The view model is created lazily by viewModels() and handed to the base class through
     * createViewModel.
     */
    private val viewModel: QuiclPairingTypeViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        binding.llOneDevice.setOnClickListener(
            QuickPairingTypeClickListener(
                this
            )
        )
        binding.toolbar.setOnLeftClickListener {
            // appNavigation is lateinit, so it must be injected before this click runs.
            appNavigation.navigateUp()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
