/*
 * Shows SD card storage figures for one camera and lets the user go back or start a format. It
 * reads the device serial from the fragment arguments, then, while the fragment is started,
 * collects sdCardInfo from SettingCameraViewModel and writes each value into the
 * DeleteSettingsBinding views through the companion function bindStorageInfo. The base class
 * supplies binding, and cameraNavigation must be assigned before the toolbar back button is
 * tapped.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import app.ui.base.BaseViewModel
import app.ui.navigation.CameraNavigation
import app.camera.binding.DeleteSettingsBinding
import app.device.request.DeviceSdCardInfoResponse
import java.text.SimpleDateFormat
import java.util.Date

class CardSettingFragment : BaseCardSettingFragment<DeleteSettingsBinding, BaseViewModel>() {
    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraNavigation: CameraNavigation

    val logTag: String = CardSettingFragment::class.simpleName.toString()
    val viewModel: SettingCameraViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_card_setting_cam_ipc

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupData() {
    }

    /**
     * Stays empty when the argument is absent or its value is null.
     */
    var deviceSerial: String = ""
    override fun observeViewModel() {
        val args = arguments

        if (args != null && args.containsKey("PARAM_DEVICE_SERIAL")) {
            deviceSerial = args.getString("PARAM_DEVICE_SERIAL") ?: ""
        }
        // The view model's sdCardInfo asks the camera named by its deviceId.
        viewModel.deviceId = deviceSerial
        // launchWhenStarted suspends collection while the fragment is below STARTED, so views are
        // written only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.sdCardInfo.collect { bindStorageInfo(this@CardSettingFragment, it) }
        }
    }

    /**
     * binding is cast to DeleteSettingsBinding, and the !! throws if it is still null.
     */
    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            cameraNavigation.goBack()
        }
        binding.formatButton.setOnClickListener(FormatClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Each size is divided by 1024.0 and shown to one decimal place with a GB suffix, so 30720
         * becomes 30.0GB. String.format uses the default locale, so the decimal separator may be a
         * comma.
         */
        fun bindStorageInfo(fragment: CardSettingFragment, data: DeviceSdCardInfoResponse) {
            with(fragment) {
                binding.totalDataText.text =
                    "${String.format("%.1f",data.totalBytes/1024.0)}GB"
                binding.totalUsedText.text =
                    "${String.format("%.1f",data.usedBytes/1024.0)}GB"
                binding.totalAvailText.text = "${String.format("%.1f",data.availBytes/1024.0)}GB"
                // A zero timestamp selects the alternative string resource. Both branches format
                // the timestamp as HH:mm:ss dd/MM/yyyy in the device's default time zone.
                if (data.oldestTimeStamp == 0L)
                    binding.timeOldSaveText.text = getString(R.string.string_setting_infor_times_old_card_null, SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(
                        Date(data.oldestTimeStamp)))
                else
                    binding.timeOldSaveText.text = getString(R.string.string_setting_infor_times_old_card, SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(
                    Date(data.oldestTimeStamp)))
            }

        }
    }

}
