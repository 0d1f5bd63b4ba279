/*
 * Builds the compatible-device screen: it hands its view model to the base class, sends title taps
 * to a pair-mode listener built from this fragment, and sends taps on the toolbar's left button to
 * back navigation.
 */
package com.jalrolix.vht.main.ui.addDevice.compatible

import androidx.fragment.app.viewModels
import app.addDevice.compatible.inject.CompatibleFragmentBase
import app.addDevice.compatible.inject.PairModeClickListener
import app.ui.binding3.TutorialBinding
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R

class CompatibleFragment : CompatibleFragmentBase<TutorialBinding, BaseViewModel>() {

    /**
     * This must be assigned before the left toolbar button is tapped, because reading a lateinit
     * property before it is set throws.
     */
    lateinit var appNavigation: ScreenCallbacks

    private val viewModel: CompatibleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_compatible

    /**
     * The viewModels() delegate creates the model on first access, which is this call.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        // This needs binding to be set already, because the !! throws on null.
        binding!!.titleText.setOnClickListener(PairModeClickListener(this))
        binding!!.toolbar.setOnLeftClickListener {
            appNavigation.navigateBack()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
