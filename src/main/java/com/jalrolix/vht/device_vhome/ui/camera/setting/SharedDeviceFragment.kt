/*
 * Lists shared camera groups in one of two modes chosen by the IS_SHARING argument. It loads
 * either sharingCameras through a load coroutine or sharedCameraResult after
 * observeSharingCameras. One lazy adapter serves both modes, and clicking an item opens the
 * matching detail screen through ScreenCallbacks. Without arguments nothing loads and clicks do
 * nothing.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.binding2.ListToolbarBaseBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.camera.select.LoadSharingCoroutine
import app.camera.select.SharedDeviceAcceptedObserver
import app.camera.select.SharedDeviceAdapter
import app.camera.select.SharedDeviceHiltFragment
import app.camera.select.SharedDeviceObserver
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import com.jalrolix.VTHome.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class SharedDeviceFragment : SharedDeviceHiltFragment<ListToolbarBaseBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_device_shared

    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    private val viewModel: SettingCameraViewModel by viewModels()

    val adapter by lazy { SharedDeviceAdapter() }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            findNavController().navigateUp()
        }
        // The mode is read from the arguments again on each click, so it matches the branch taken
        // when the list was loaded.
        adapter.onItemClick = { item ->
            arguments?.let {
                if (it.getBoolean("IS_SHARING")) {
                    val bundle = Bundle()
                    // Sharing mode passes the whole camera list, copied into an ArrayList because
                    // putParcelableArrayList needs one.
                    bundle.putParcelableArrayList("DATA", ArrayList(item.cameras))
                    appNavigation.openSharingDeviceDetail(bundle)
                } else {
                    val bundle = Bundle().apply {
                        // Accepted mode passes only the first camera, so each item must hold at
                        // least one.
                        putParcelable("DATA", item.cameras[0])
                    }
                    appNavigation.openSharedDeviceDetail(bundle)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding.recyclerView.adapter = adapter
        arguments?.let {
            if (it.getBoolean("IS_SHARING")) {
                // Launched in viewModelScope, so the load runs until the ViewModel is cleared
                // instead of stopping with the view.
                viewModel.viewModelScope.launch(block = LoadSharingCoroutine(viewModel))
                viewModel.sharingCameras.observe(viewLifecycleOwner, SharedDeviceObserver(this))
            } else {
                binding.toolbar.setStringTitle(getString(R.string.device_accepted))
                viewModel.observeSharingCameras()
                viewModel.sharedCameraResult.observe(viewLifecycleOwner, SharedDeviceAcceptedObserver(this))
            }
        }
    }
}
