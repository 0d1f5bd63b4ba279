/*
 * Hosts the top-level screen. When the view model is observed, it finds the nested
 * NavHostFragment, binds the bottom navigation to that NavHostFragment's controller and attaches
 * custom touch listeners to two tabs.
 */
package com.jalrolix.vht.device_vhome.ui.top

import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseViewModel
import app.ui.binding2.HomeNavigationBinding
import app.top.ComingSoonTouchListener
import app.top.SellTabComingSoonTouchListener
import app.top.TopBaseFragment
import com.jalrolix.VTHome.R

class TopFragment : TopBaseFragment<HomeNavigationBinding, BaseViewModel>() {

    private val viewModel: TopViewModel by viewModels()

    private lateinit var navController: NavController

    override fun getLayoutId(): Int {
        return R.layout.fragment_top
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The cast throws if topContainer holds anything other than a NavHostFragment, so the
        // layout must provide one there. navController is lateinit and is assigned only here.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.topContainer) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNavigation.setupWithNavController(navController)

        // These listeners are attached after setupWithNavController has bound selection, giving
        // the sell and game tabs their own touch listeners, each built with this fragment.
        binding.bottomNavigation.setItemOnTouchListener(R.id.tabSell, SellTabComingSoonTouchListener(this))
        binding.bottomNavigation.setItemOnTouchListener(R.id.tabGame, ComingSoonTouchListener(this))
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

}
