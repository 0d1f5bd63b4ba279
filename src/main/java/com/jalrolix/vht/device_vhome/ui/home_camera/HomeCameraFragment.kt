/*
 * Hosts a nested navigation graph for the camera home screen and binds its bottom navigation bar
 * to that graph's controller, so tapping a tab navigates inside the child host. The view model is
 * a plain BaseViewModel handed to the base class.
 */
package com.jalrolix.vht.device_vhome.ui.home_camera

import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseViewModel
import app.ui.binding2.HomeCameraNavBindingImpl
import hilt.fragment.camera.HiltHomeCameraFragment
import com.jalrolix.VTHome.R

class HomeCameraFragment : HiltHomeCameraFragment<HomeCameraNavBindingImpl, BaseViewModel>() {

    lateinit var navController: NavController

    private val viewModel: HomeCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The child NavHostFragment must already be attached when observeViewModel runs; if the
        // layout does not contain it, the cast throws.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.home_camera_nav_host_fragment) as NavHostFragment
        this.navController = navHostFragment.navController

        binding.bottomNavigation.setupWithNavController(navController)

        // Only the presence of the "event" key matters, not its value; selecting the tab after
        // setup switches the child host to the event destination.
        if (arguments?.containsKey("event") == true) {
            binding.bottomNavigation.selectedItemId = R.id.tabEvent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_camera
    }
}
