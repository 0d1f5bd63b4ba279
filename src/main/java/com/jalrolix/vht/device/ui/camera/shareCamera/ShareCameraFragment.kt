/*
 * Shows the first camera-sharing screen from fragment_share_camera, with its own fragment-scoped
 * ShareCameraViewModel. The toolbar's left button goes back through the injected AppNavigation,
 * and ShareCameraNavigationListener, given this fragment, handles the next button.
 */
package com.jalrolix.vht.device.ui.camera.shareCamera

import androidx.fragment.app.viewModels
import app.camera.settings.listener.HiltShareCameraFragment
import app.camera.settings.listener.ShareCameraNavigationListener
import ui.callback.ResultCallback
import app.ui.binding.ReceiverInfoBase
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareCameraFragment : HiltShareCameraFragment<ReceiverInfoBase, ShareCameraViewModel>() {

    /**
     * Each fragment's viewModels delegate creates a separate instance, so
     * SettingShareCameraFragment does not share this ViewModel.
     */
    private val viewModel by viewModels<ShareCameraViewModel>()

    @Inject
    lateinit var navigation: ResultCallback

    override fun getLayoutId(): Int =
        R.layout.fragment_share_camera

    override fun createViewModel() = viewModel
    override fun initView() {
        binding.toolbar.setOnLeftClickListener { navigation.navigateUp() }
        binding.btNext.setOnClickListener(ShareCameraNavigationListener(this))
    }

    companion object {
        const val DEFAULT_MODE = 0;
    }
}
