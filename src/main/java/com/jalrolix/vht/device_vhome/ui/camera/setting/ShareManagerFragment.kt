/*
 * Shows the share manager screen for a camera. It supplies its view model and layout to the base
 * class. In initView it attaches one listener per section, so the shared, waiting and accepted
 * layouts and the title each pass their clicks to a separate listener built around this fragment.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.binding2.DeviceShareBaseBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.camera.select.ShareManagerClickListener
import app.camera.select.ShareManagerHiltFragment
import app.camera.select.ShareManagerRevokeListener
import app.camera.select.ShareManagerSharedListener
import app.camera.select.ShareManagerUnsharedListener
import com.jalrolix.VTHome.R
import javax.inject.Inject

class ShareManagerFragment : ShareManagerHiltFragment<DeviceShareBaseBinding, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    /**
     * viewModels() scopes this to the fragment, so it is a separate instance from the one in
     * SettingPermissionFragment.
     */
    private val viewModel : SettingCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        // Inside apply, this is the binding, so the listeners are given this@ShareManagerFragment
        // to reach the fragment.
        binding.apply {
            toolBar!!.setOnLeftClickListener {
                findNavController().navigateUp()
            }

            layoutShared!!.setOnClickListener(
                ShareManagerSharedListener(
                    this@ShareManagerFragment
                )
            )
            layoutWaiting!!.setOnClickListener(
                ShareManagerRevokeListener(
                    this@ShareManagerFragment
                )
            )
            layoutAccepted!!.setOnClickListener(
                ShareManagerUnsharedListener(
                    this@ShareManagerFragment
                )
            )
            titleText!!.setOnClickListener(
                ShareManagerClickListener(
                    this@ShareManagerFragment
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_manager
    }

    /**
     * Only the base class observation runs, and this screen adds no observers of its own.
     */
    override fun observeViewModel() {
        super.observeViewModel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
