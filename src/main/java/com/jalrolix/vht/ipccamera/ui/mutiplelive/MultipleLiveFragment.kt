/*
 * Hosts a live-view screen that puts a child fragment into a container and sends back navigation
 * up the navigation graph. It also switches header views between portrait and landscape layouts.
 * The base class calls observeViewModel, which registers the back handling, shows the initial
 * child fragment and attaches the header click listeners. The shared binding is cast to
 * SortHeaderBaseBinding wherever header views are touched. When the fragment is destroyed, the
 * activity is put back into portrait.
 */
package com.jalrolix.vht.ipccamera.ui.mutiplelive

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.binding.SortHeaderBaseBinding
import app.history.pager.MultipleLiveBaseFragment
import app.history.pager.MultipleLiveBackClickListener
import app.history.pager.OrientationToggleListener
import app.history.pager.Vertical2LiveFragment
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import app.common.hideView
import app.common.showView

class MultipleLiveFragment : MultipleLiveBaseFragment<SortHeaderBaseBinding, BaseViewModel>() {
    companion object {
        const val ZERO_VALUE = 0
    }

    private val TAG: String = MultipleLiveFragment::class.java.simpleName

    /**
     * The view model is created lazily on first access and scoped to this fragment, and
     * createViewModel hands this same instance to the base class.
     */
    private val viewModel: MultipleLiveViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_multiple_live
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Passing this as the lifecycle owner ties the callback to the fragment, so it is removed
        // when the fragment is destroyed, and while enabled it sends system back to navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

        binding.toolbar.setOnLeftClickListener { findNavController().navigateUp() }

        binding.imvBack.setOnClickListener(MultipleLiveBackClickListener(this))
        // Vertical2LiveFragment is always the first content and is shown again each time
        // observeViewModel runs.
        showQuickHistory(Vertical2LiveFragment())
        binding.gridSortIcon.setOnClickListener(OrientationToggleListener(this))
    }

    fun showQuickHistory(fragment: Fragment) {
        // The child gets this fragment's own arguments Bundle reference, so both read the same
        // entries.
        fragment.arguments = arguments
        val fragmentManager  = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out whatever occupies the container, and the unnamed back-stack entry adds
        // one child back-stack record per call; commit schedules the transaction rather than
        // running it at once.
        transaction.replace(R.id.container_quick_history, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Portrait hides view and shows view2 and imvBack, and landscape does the reverse, so exactly
     * one of view or view2 is visible after each call.
     */
    fun updateLayoutVisibility(isPortrait: Boolean) {
        if (isPortrait) {
            (binding.view).hideView()
            (binding.view2).showView()
            (binding.imvBack).showView()
        } else {
            (binding.view).showView()
            (binding.view2).hideView()
            (binding.imvBack).hideView()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {

            }

            Configuration.ORIENTATION_PORTRAIT -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this screen goes away, the activity is locked to portrait whatever orientation was
        // in use.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
