/*
 * Hosts a bottom navigation bar wired to a nested navigation graph inside homeContainer. setupData
 * watches the loading flag of this fragment's own view model through a HomeConnectObserver.
 * observeViewModel looks up the child NavHostFragment, ties its NavController to the bottom bar,
 * and hands tabUtil and tabSetting each a touch listener built from this fragment. The binding is cast
 * to BottomNavBinding, so the fragment_home_2 layout must produce that binding type.
 */
package com.jalrolix.vht.smarthome.dev.ui.home2

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.navigation.ScreenCallbacks
import home.databinding.BottomNavBinding
import app.di.fragment.BaseFragment
import app.di.fragment.HomeConnectObserver
import app.di.fragment.HomeTouchListener
import app.di.fragment.HomeTouchListenerAlt
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel

class HomeFragment2 : BaseFragment<BottomNavBinding, HomeViewModel2>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Scoped to this fragment, while shareViewModel is scoped to the activity and shared with its
     * other fragments.
     */
    private val homeViewModel by viewModels<HomeViewModel2>()
    private val shareViewModel by activityViewModels<ShareViewModel>()
    lateinit var viewBinder: ScreenCallbacks
    lateinit var navController: NavController

    override fun setupData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        homeViewModel.loadingState.observe(viewLifecycleOwner, HomeConnectObserver(this))
    }

    override fun createViewModel() = homeViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Fails with a cast exception if homeContainer holds no NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.homeContainer) as NavHostFragment
        // Until this runs, reading navController throws, since it is lateinit.
        navController = navHostFragment.navController
        NavigationUI.setupWithNavController(
            binding.bottomNavigation,
            navController,
        )
        (binding as
                BottomNavBinding).bottomNavigation.setItemOnTouchListener(
            R.id.tabUtil,
            HomeTouchListener(this)
        )
        (binding as
                BottomNavBinding).bottomNavigation.setItemOnTouchListener(
            R.id.tabSetting,
            HomeTouchListenerAlt(this)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_2
    }
}
