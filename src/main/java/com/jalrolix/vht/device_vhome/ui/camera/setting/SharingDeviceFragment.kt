/*
 * Lists camera shares that are waiting for acceptance, reusing the shared-device layout under its
 * own title. Items come from sharedCameraResult once observeSharingCameras has been called.
 * Clicking a row runs a reject coroutine, and the row action runs an accept coroutine.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.binding2.ListToolbarBaseBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.camera.select.acceptSharingCoroutine
import app.camera.select.SharingDeviceHiltFragment
import app.camera.select.SharingItemAdapter
import app.camera.select.SharingListObserver
import app.camera.select.SharingRejectCoroutine
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class SharingDeviceFragment : SharingDeviceHiltFragment<ListToolbarBaseBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_device_shared

    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    val viewModel: SettingCameraViewModel by viewModels()
    val adapter by lazy { SharingItemAdapter() }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.toolbar.setStringTitle(getString(R.string.device_waiting_accept))
        binding.recyclerView.adapter = adapter

        viewModel.observeSharingCameras()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself survives.
        viewModel.sharedCameraResult.observe(viewLifecycleOwner, SharingListObserver(this))
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { findNavController().navigateUp() }
        // Reject and accept both run in the fragment's lifecycleScope and are cancelled if the
        // fragment is destroyed mid-request.
        adapter.onItemClick = {
            lifecycleScope.launch(block = SharingRejectCoroutine(it, this))
        }
        adapter.onItemAction = {
            lifecycleScope.launch { acceptSharingCoroutine(it, this@SharingDeviceFragment) }
        }
    }
}
