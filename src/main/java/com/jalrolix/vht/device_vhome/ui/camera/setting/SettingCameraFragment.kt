/*
 * Wires the three buttons of a settings screen to listener objects that each receive this
 * fragment. It also supplies the base class with a fragment-scoped view model and its layout.
 */
package com.jalrolix.vht.device_vhome.ui.camera.setting

import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.binding2.ManageBaseBinding
import app.camera.select.HiltSettingCameraFragment
import app.camera.select.SettingCameraActionListener
import app.camera.select.SettingCameraClickListener
import app.camera.select.SettingCameraOtherActionListener
import app.navigation.ScreenCallbacks
import javax.inject.Inject

class SettingCameraFragment : HiltSettingCameraFragment<ManageBaseBinding, BaseViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    private val settingViewModel: SettingCameraViewModel by viewModels()
    override fun createViewModel(): BaseViewModel {
        return settingViewModel
    }


    /**
     * Each button gets its own listener class built around this fragment, so what a tap does lives
     * in those listeners rather than here. btnManageHome uses SettingCameraOtherActionListener and
     * btnManageRoom uses SettingCameraActionListener.
     */
    override fun initView() {

        binding.btnManageHome.setOnClickListener(
            SettingCameraOtherActionListener(this)
        )
        binding.btnManageRoom.setOnClickListener(
            SettingCameraActionListener(
                this
            )
        )
        binding.btnManageShare.setOnClickListener(
            SettingCameraClickListener(this)
        )
    }

    override fun getLayoutId(): Int {
        return com.jalrolix.VTHome.R.layout.fragment_event_camera
    }

    override fun observeViewModel() {
        super.observeViewModel()

    }

}
