/*
 * Shows a camera's firmware information and lets the user start an update. The device serial comes
 * from the PARAM_DEVICE_SERIAL fragment argument and goes to FirmwareCameraModel. A
 * FirmwareStateObserver wrapping this fragment renders the model's firmwareInfo results. The
 * update button likewise hands its clicks to a FirmwareUpdateClickListener built on this fragment.
 * After it requests the data, the fragment checks the active network and shows an error dialog
 * with only a close button when there is no connection.
 */
package com.jalrolix.vht.ipccamera.ui.firmwarecamera

import app.camera.binding.ScheduleDetailBindingBase
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.navigation.CameraNavigation
import app.firmware.update.DismissDialogLambda
import app.firmware.update.FirmwareCameraHiltBase
import app.firmware.update.FirmwareStateObserver
import app.firmware.update.FirmwareUpdateClickListener
import app.ui.base.BaseViewModel
import app.device.control.ViewUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R

class FirmwareCameraFragment :
  FirmwareCameraHiltBase<ScheduleDetailBindingBase, BaseViewModel>() {
  /**
   * This is lateinit, so reading it before it is assigned throws
   * UninitializedPropertyAccessException. The toolbar's back click reads it.
   */
  lateinit var cameraNavigation: CameraNavigation


  val viewModel : FirmwareCameraModel by viewModels()

  companion object {
    const val defaultValue = 0
  }

  val logTag = FirmwareCameraFragment::class.simpleName.toString()
  override fun getLayoutId() = R.layout.fragment_firmware_information_cam_ipc

  /**
   * Stays empty when the argument is absent or holds null. The empty string is then passed to the
   * view model unchanged.
   */
  var deviceSerial: String = ""

  override fun setupData() {
    // Bound to viewLifecycleOwner, so observation ends with the fragment's view rather than with
    // the fragment itself.
    viewModel.firmwareInfo.observe(viewLifecycleOwner, FirmwareStateObserver(this))
  }

  override fun createViewModel(): BaseViewModel {
    return viewModel
  }

  override fun observeViewModel() {
    arguments?.run {
      if (containsKey("PARAM_DEVICE_SERIAL")) {
        deviceSerial = getString("PARAM_DEVICE_SERIAL") ?: ""
      }
    }
    // The request is made before the connectivity check, so it is sent even when offline. The
    // dialog then appears in addition to whatever result arrives.
    viewModel.firmwareState(deviceSerial)
    // A missing or disconnected active network shows the no-connection dialog
    val connectivityManager =
      requireContext().applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
      // The title, confirm text and button are set on the same dialog right after showDialog, all
      // inside one run block.
      AlertErrorDialog.getOrCreate(requireContext(), -1).run {
        showDialog()
        setTitleText(getString(R.string.no_connection))
        setConfirmText(R.string.text_close)
        showConfirmButton()
        setOnPositivePressed(DismissDialogLambda)
      }
    }
  }

  override fun initView() {
    binding.toolBar.setOnLeftClickListener {
      cameraNavigation.navigateBack()
    }
    binding.btnUpdate.setOnClickListener(FirmwareUpdateClickListener(this))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * Disables the button four ways at once: the background drawable, black text, isEnabled set to
   * false, and ViewUtils.markDisabled.
   */
  fun setUpdateButtonDisabled() {
    binding.btnUpdate.run {
      setBackgroundResource(R.drawable.bg_disable_button)
      setTextColor(this@FirmwareCameraFragment.resources.getColor(R.color.black))
      isEnabled = false
      ViewUtils.markDisabled(this)
    }
  }
}
