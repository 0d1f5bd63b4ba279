/*
 * Drives the quick pairing screen. It wires the view model's step progress and UI state to
 * observers, spins a progress icon, and starts pairing in the background using values from the
 * fragment arguments. Pair mode 0 runs quick pair with the ssid, bssid and password. Mode 5 runs
 * quick setup without the bssid, and any other mode starts nothing. The toolbar's back button
 * navigates through the injected callbacks.
 */
package com.jalrolix.vht.main.ui.pair_device.quick

import android.view.animation.Animation
import app.pair.quick.QuickSetupRunner
import app.pair.quick.QuickPairRunner
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenCallbacks
import app.pair.quick.QuickModeFragmentBase
import app.pair.quick.QuickModeStateObserver
import app.pair.quick.StepProgressObserver
import app.ui.base.BaseViewModel
import app.ui.binding3.GuideStepsLayoutBinding
import com.jalrolix.VTHome.R
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickModeFragment : QuickModeFragmentBase<GuideStepsLayoutBinding, BaseViewModel>() {
    @Inject
    lateinit var mainNavigation: ScreenCallbacks

    override fun setupData() {
        viewModel().loading2.observe(viewLifecycleOwner, StepProgressObserver(this))

        viewModel().uiState.observe(viewLifecycleOwner, QuickModeStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel = viewModel()

    override fun observeViewModel() {
        super.observeViewModel()

        // Pivots at the view's center (0.5 of its own width and height) and makes one full turn
        // every 3000 ms, repeating forever.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        ).apply {
            duration = 3000
            repeatCount = Animation.INFINITE
        }

        binding.ivProgressBar
            .startAnimation(rotateAnimation)

        val model = viewModel()
        // Missing arguments fall back to mode 0 and empty strings, so an absent mode still starts
        // quick pair, with empty credentials if those are absent too.
        val pairMode = requireArguments().getInt("PARAM_PAIR_MODE", 0)
        val context = requireActivity().applicationContext
        val ssid: String = requireArguments().getString("ssid", "")
        val bssid: String = requireArguments().getString("bssid", "")
        val password: String = requireArguments().getString("password", "")

        // Start pairing in the background according to the requested pair mode
        if (pairMode == 0 && pairingStarted.add(model)) {
            // The job runs on the IO dispatcher in the view model's scope, so it lives as long as
            // the view model rather than this view, and its failures go to the view model's
            // exception handler.
            model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
                QuickSetupRunner(model, context, ssid, bssid, password).run()
            }
        }
        if (pairMode == 5 && pairingStarted.add(model)) {
            model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
                QuickPairRunner(model, context, ssid, password).run()
            }
        }

        binding.toolbar.setOnLeftClickListener {
            // Taps are ignored while throttled, so a quick double tap cannot navigate back twice.
            if (isThrottled()) return@setOnLeftClickListener
            mainNavigation.goBack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_mode
    }

    companion object {
        // View models that have already started pairing, held weakly so cleared ones drop out.
        private val pairingStarted: MutableSet<QuickModeViewModel> =
            Collections.newSetFromMap(WeakHashMap())
    }

    val viewModel: QuickModeViewModel by viewModels()
    private fun viewModel(): QuickModeViewModel = this.viewModel
}
