/*
 * Shows the compatible-device guide screen and hands its button clicks to listener objects that
 * receive this fragment. Its uiState events are rendered by a GuideStateObserver while the view
 * exists. In pair mode 5, a HomeCreateFlow is started on the same view model.
 */
package com.jalrolix.vht.main.ui.pair_device.compatible_guide

import android.os.Bundle
import app.ui.base.BaseViewModel
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.binding3.ToolbarTwoButtonsBinding
import app.navigation.ScreenCallbacks
import app.ui.pair.compatibleguide.CompatibleGuideFragmentBase
import app.ui.pair.compatibleguide.GuideStateObserver
import app.ui.pair.compatibleguide.HomeCreateFlow
import app.ui.pair.compatibleguide.NextStepClickListener
import app.ui.pair.compatibleguide.WifiSettingsClickListener
import kotlinx.coroutines.launch
import com.jalrolix.VTHome.R

class CompatibleGuideFragment : CompatibleGuideFragmentBase<ToolbarTwoButtonsBinding, BaseViewModel>() {
    companion object {
        /** Read by CompatibleGuideObserver, the result callback of resultLauncher. */
        const val requestCode = 0
    }

    val viewModel: CompatibleGuideViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel
    /**
     * Must be assigned before the user taps back, because the toolbar handler calls it without a
     * check.
     */
    lateinit var mainNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_compatible_guide

    /**
     * Read on every access; requireArguments throws if there is no arguments bundle, and a missing
     * key gives 0.
     */
    val pairMode: Int
        get() = requireArguments().getInt("PARAM_PAIR_MODE", 0)
    var deviceToken: String? = null

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; the result is ignored.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun initView() {
        // The cast throws ClassCastException unless the binding is a ToolbarTwoButtonsBinding.
        with(binding) {
            toolbar.setOnLeftClickListener {
                if (!isThrottled()) {
                    mainNavigation.goBack()
                }
            }
            btnConnect.setOnClickListener(WifiSettingsClickListener(this@CompatibleGuideFragment))
            btnNext.setOnClickListener(NextStepClickListener(this@CompatibleGuideFragment))
        }
    }

    override fun setupData() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, GuideStateObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pair mode 5 starts the home flow in the view model's scope
        if(pairMode == 5 && savedInstanceState == null) {
            viewModel.viewModelScope.launch { HomeCreateFlow(viewModel).run() }
        }
    }

}
