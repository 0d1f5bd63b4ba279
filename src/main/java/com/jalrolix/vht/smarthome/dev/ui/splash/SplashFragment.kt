/*
 * A splash screen that inflates fragment_splash and forwards its own view model's state to a
 * SplashStateObserver. The observer is bound to viewLifecycleOwner, so it stops with the view.
 * presenter and rxPreferences are lateinit and throw if read before being set.
 */
package com.jalrolix.vht.smarthome.dev.ui.splash

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.fragment.callback.FragmentCallbacks
import app.common.lib.feature.ui.screen.splash.SplashBaseFragment
import app.splash.observer.SplashStateObserver
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel

class SplashFragment : SplashBaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val splashViewModel by viewModels<SplashViewModel>()
    val shareViewModel by activityViewModels<ShareViewModel>()
    @LayoutRes
    private val layoutRes: Int = R.layout.fragment_splash
    lateinit var presenter: FragmentCallbacks
    lateinit var rxPreferences: RxPreferences

    override fun observeData() {
        splashViewModel.state.observe(
            viewLifecycleOwner,
            SplashStateObserver(this)
        )
    }

    override fun getViewModel() = splashViewModel

    override fun getLayoutId(): Int = layoutRes

}
