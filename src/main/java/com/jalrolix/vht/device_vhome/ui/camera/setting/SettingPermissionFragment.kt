/*
 * Shows the camera permission setting screen. It gives the base class its view model and layout,
 * and attaches a checked listener to the fourth checkbox after the base observation runs. In
 * initView it wires the toolbar back action and a click listener on the title, and each listener
 * receives this fragment.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import app.ui.binding2.EditFormBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.camera.select.HiltSettingPermissionFragment
import app.camera.select.SettingPermissionCheckedListener
import app.camera.select.SettingPermissionClickListener
import com.jalrolix.VTHome.R
import javax.inject.Inject

class SettingPermissionFragment : HiltSettingPermissionFragment<EditFormBinding, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks
    /**
     * viewModels() scopes this instance to the fragment, so it is not shared with other screens.
     */
    val viewModel : SettingCameraViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_permission
    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.fourthCheckBox.setOnCheckedChangeListener(
            SettingPermissionCheckedListener(
                this
            )
        )

    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { findNavController().navigateUp() }
        binding.titleView.setOnClickListener(
            SettingPermissionClickListener(
                this
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
