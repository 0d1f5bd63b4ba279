/*
 * Shows an introduction screen for one camera, built from a device passed in the fragment
 * arguments. observeViewModel reads that device and sets the title and footer at once. It then
 * fetches the category through EZGlobalSDK on a background coroutine and sets the subtitle when
 * the fetch returns. The toolbar's left button navigates back.
 */
package com.jalrolix.vht.device.ui.camera.settingCamera

import app.ui.binding.TitleBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.navigation.CameraNavigation
import app.camera.settings.IntroduceCameraHiltFragment
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import com.videogo.openapi.EZGlobalSDK
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class IntroduceCameraFragment : IntroduceCameraHiltFragment<TitleBinding, BaseViewModel>() {
    private val layoutId = R.layout.fragment_introduce_camera

    @Inject
    lateinit var deviceNavigation: CameraNavigation

    @Inject
    lateinit var settingNavigation: RxPreferences

    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments in
     * that activity share its state.
     */
    private val viewModel: SettingCameraViewModel by activityViewModels()
    lateinit var deviceDetail: DetailDeviceCameraResponse

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Without arguments no text is set and deviceDetail stays unassigned.
        val bundle = this.arguments
        if (bundle != null) {
            // The cast throws if the key is missing or holds another type.
            val device = bundle.getSerializable("PARAM_DETAIL_CAMERA") as DetailDeviceCameraResponse
            deviceDetail = device
            // Load the device info off the main thread, then show its category on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val deviceInfo = EZGlobalSDK.getInstance().getDeviceInfo(device.deviceSerial)
                withContext(Dispatchers.Main) {
                    binding.subtitleText.text = deviceInfo.category
                }
            }
            // These texts are set before the coroutine finishes, so the subtitle appears after
            // them.
            binding.titleText.text = deviceDetail.deviceType
            binding.footerText.text = deviceDetail.deviceSerial
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            deviceNavigation.navigateBack()
        }
    }

    override fun getLayoutId(): Int = layoutId
}
