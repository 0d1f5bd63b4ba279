/*
 * Shows the pairing guide with a toolbar and one button. Back goes through mainNavigation unless
 * the tap is throttled, and the button is handled by a GuideClickListener given this fragment.
 */
package com.jalrolix.vht.main.ui.pair_device.guide

import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.binding3.ToolbarButtonBinding
import app.navigation.ScreenCallbacks
import app.ui.pair.guide.GuideClickListener
import app.ui.pair.guide.PairGuideFragmentBase
import com.jalrolix.VTHome.R

class PairGuideFragment: PairGuideFragmentBase<ToolbarButtonBinding, BaseViewModel>() {
    val viewModel: PairGuideViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    lateinit var mainNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_pair_guide

    override fun initView() {
        // Throws ClassCastException unless the binding is a ToolbarButtonBinding.
        with(binding) {
            mToolbar.setOnLeftClickListener {
                if (!isThrottled()) {
                    mainNavigation.goBack()
                }
            }
            mButton.setOnClickListener(GuideClickListener(this@PairGuideFragment))
        }
    }
}
