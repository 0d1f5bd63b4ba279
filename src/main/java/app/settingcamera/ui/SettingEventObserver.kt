/*
 * Routes setting events by keyId to the camera settings fragment. Depending on the key, it
 * navigates with Bundle arguments, reloads settings, changes the record mode or shows a
 * continue/cancel confirmation dialog. Of those dialogs, only reset-default does its work here, in
 * a lifecycle-scope coroutine with a ten-second timeout. A frame rate, quality or encoding chosen
 * in its sheet is sent as the video-settings screen sends it. Unknown keys are ignored.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.device.request.DeviceVideoSettingRequest
import app.rx.event.RxEvent
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import com.jalrolix.vht.ipccamera.util.showDialogEditNameCameraIPC
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class SettingEventObserver(
	private val fragment: SettingCameraIPCFragment
) : Observer<RxEvent<*>> {
	override fun onChanged(event: RxEvent<*>) {
		// Keys are matched as exact strings; a key with no branch falls through to else and does
		// nothing.
		when (event.keyId) {
			"EVENT_UPDATE_FW_CAMERA" -> {
				fragment.cameraNavigation.openFirmwareUpdate(
					Bundle().apply { putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial) }
				)
			}

			"EVENT_UPDATE_VOLUME_CAMERA" -> fragment.loadSettingInfo()
			// record mode 0 records all day, 1 records on motion
			"EVENT_SETTING_CAMERA_RECORD_STATE_ALL_DAY" -> fragment.setRecordMode(
				0
			)

			"EVENT_SETTING_CAMERA_RECORD_STATE_MOTION" -> fragment.setRecordMode(
				1
			)

			"EVENT_SETTING_CAMERA_REBOOT_DEVICE" -> {
				AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
					showDialog()
					setTitleRes(R.string.confirm_continue)
					// Sets the confirmation message and the continue and cancel button texts.
					setSubTitleRes(R.string.confirm_reboot_device)
					setConfirmText(R.string.regiter_dialog_button_continue)
					setCancelText(R.string.dialog_button_cancel_2)
					setOnNegativePressed(DismissSheetLambda)
					// Continue hands the reboot to DismissAndReconnectAction, which is built with the
					// fragment.
					setOnPositivePressed(DismissAndReconnectAction(fragment))
				}
			}

			"EVENT_SETTING_CAMERA_RESET_DEFAULT" -> {
				AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
					showDialog()
					setTitleRes(R.string.confirm_continue)
					setSubTitleRes(R.string.confirm_reset_default)
					setConfirmText(R.string.regiter_dialog_button_continue)
					setCancelText(R.string.dialog_button_cancel_2)
					setOnNegativePressed(DismissOnlyAction)
					// Dismisses the confirmation first, then runs the reset in the fragment's
					// lifecycle scope, so the work is cancelled along with that lifecycle.
					setOnPositivePressed {
						it.dismiss()
						fragment.lifecycleScope.launch {
							try {
								fragment.setActivityLoading(true)
								// withTimeout throws after 10000 ms, so a camera that stays silent
								// for ten seconds lands in the catch below.
								val response = withTimeout(10000L) {
									ApplySettingsAction(fragment.viewModel).run()
								}
								fragment.setActivityLoading(false)
								// Settings are reloaded only on success; a failure leaves the
								// current values on screen.
								fragment.loadSettingInfo()
								Log.d("TAG", "llResetDefault: response = $response")
							} catch (e: Exception) {
								fragment.setActivityLoading(false)
								if (e is CancellationException && e !is TimeoutCancellationException) throw e
								// the camera did not answer in time or the request failed
								// Any exception hides the loader; any but a cancellation, the timeout
								// included, then shows a single-button disconnected-camera dialog.
								AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
									showDialog()
									setTitleText(fragment.getString(R.string.disconnected_camera))
									setConfirmText(R.string.text_close)
									showConfirmButton()
									setOnPositivePressed(DismissDialogLambda)
								}
							}
						}
					}
				}
			}

			"EVENT_SETTING_CAMERA_FACTORY_RESET" -> {
				AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
					showDialog()
					setTitleRes(R.string.confirm_continue)
					setSubTitleRes(R.string.confirm_factory_reset)
					setConfirmText(R.string.regiter_dialog_button_continue)
					setCancelText(R.string.dialog_button_cancel_2)
					setOnNegativePressed(ClosePopupLambda)
					// Continue goes to ReconnectDialogLambda with the fragment; this observer does
					// no factory-reset work itself.
					setOnPositivePressed(
						ReconnectDialogLambda(
							fragment
						)
					)
				}
			}

			"EVENT_SETTING_CAMERA_SETTING_EDIT_NAME" -> {
				fragment.showDialogEditNameCameraIPC(
					fragment.cameraName,
					RenameDeviceLambda(fragment)
				)
			}

			"EVENT_SETTING_CAMERA_OPEN_INFORMATION_CAMERA" -> {
				// Passes the device id, serial and name under the keys id, PARAM_DEVICE_SERIAL and
				// name.
				fragment.cameraNavigation.openCameraInformation(
					Bundle().apply {
						putString("id", fragment.cameraId)
						putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
						putString("name", fragment.cameraName)
					}
				)
			}

			"EVENT_SETTING_CAMERA_FRAME_RATE_5FPS", "EVENT_SETTING_CAMERA_FRAME_RATE_10FPS",
			"EVENT_SETTING_CAMERA_FRAME_RATE_15FPS", "EVENT_SETTING_CAMERA_FRAME_RATE_20FPS" -> fragment.settingsHolder?.let {
				fragment.applyVideoSetting(DeviceVideoSettingRequest(fragment.deviceSerial, it.videoType,
					fps = event.keyId.filter(Char::isDigit).toInt(), width = it.width, height = it.height))
			}

			// each quality at its own size (SD 640x480), as on the video-settings screen
			"EVENT_SETTING_CAMERA_QUALITY_FHD", "EVENT_SETTING_CAMERA_QUALITY_HD", "EVENT_SETTING_CAMERA_QUALITY_SD" -> fragment.settingsHolder?.let {
				val fhd = event.keyId.endsWith("FHD")
				val sd = event.keyId.endsWith("_SD")
				fragment.applyVideoSetting(DeviceVideoSettingRequest(fragment.deviceSerial, it.videoType, if (fhd) 1024 else 360,
					it.fps, if (fhd) 1920 else if (sd) 640 else 1080, if (fhd) 1080 else if (sd) 480 else 720))
			}

			"EVENT_SETTING_CAMERA_VIDEO_ENCODING_H264", "EVENT_SETTING_CAMERA_VIDEO_ENCODING_H265" -> fragment.settingsHolder?.let {
				fragment.applyVideoSetting(DeviceVideoSettingRequest(fragment.deviceSerial, if (event.keyId.endsWith("H265")) 1 else 0,
					fps = it.fps, width = it.width, height = it.height))
			}

			else -> {
				// ignored
			}
		}
	}
}
