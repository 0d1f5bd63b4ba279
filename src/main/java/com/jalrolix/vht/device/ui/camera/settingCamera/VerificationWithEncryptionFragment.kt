/*
 * Hilt-injected fragment that gives its base verification screen a layout and the camera settings
 * view model, and makes the toolbar's left button navigate back.
 */
package com.jalrolix.vht.device.ui.camera.settingCamera

import app.ui.binding.PhoneInputBinding
import androidx.fragment.app.viewModels
import app.ui.preferences.RxPreferences
import app.ui.navigation.CameraNavigation
import app.camera.settings.VerificationWithEncryptionHiltFragment
import com.jalrolix.VTHome.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerificationWithEncryptionFragment : VerificationWithEncryptionHiltFragment<PhoneInputBinding, SettingCameraViewModel>() {
    @Inject
    lateinit var deviceNavigationHolder : RxPreferences
    @Inject
    lateinit var deviceNavigation: CameraNavigation

    override fun getLayoutId(): Int = R.layout.fragment_verification_with_encryption

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared when the fragment is finally destroyed.
     */
    val viewModel by viewModels<SettingCameraViewModel>()
    override fun createViewModel() = viewModel

    override fun initView() {
        binding.toolbar.setOnLeftClickListener { deviceNavigation.navigateBack() }
    }

}
