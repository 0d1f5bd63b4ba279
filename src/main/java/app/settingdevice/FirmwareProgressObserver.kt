/*
 * Applies firmware-upgrade responses to the UPGRADE_FIRMWARE row of the fragment's adapter. A
 * non-empty fwVersion counts as completion: it shows a success dialog that closes on an outside
 * touch, with its confirm button and option row hidden, and the row then shows the new version.
 * Otherwise a non-zero fwProcess writes a percentage text into the row.
 */
package app.settingdevice

import android.view.View
import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.tuya.sdk.log.R
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import timber.log.Timber

internal class FirmwareProgressObserver(
    private val fragment: SettingDeviceFragment
) : Observer<MqttDeviceResponse> {

    override fun onChanged(response: MqttDeviceResponse) {
        Timber.d("bindingStateView fwProcess ${response.fwProcess.toInt()}")
        Timber.d("bindingStateView fwMessage ${response.fwMessage}")
        when {
            // This branch is checked first, so a response that carries a version never shows
            // progress text, even if fwProcess is also set.
            response.fwVersion.isNotEmpty() -> {
                val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                dialog.showDialog()
                dialog.setTitleRes(R.string.upgrade_success)
                dialog.btnConfirm.visibility = View.GONE
                dialog.optionsLayout.visibility = View.GONE
                dialog.setCanceledOnTouchOutside(true)
                fragment.adapter.updateItemContent(
                    "UPGRADE_FIRMWARE",
                    response.fwVersion
                )
            }

            // toInt truncates fwProcess, so a value of 0.9 counts as zero and leaves the row
            // unchanged. The "%" sign is passed as a format argument, so 45 fills the progress
            // string with 45 and %.
            response.fwProcess.toInt() != 0 -> {
                fragment.adapter.updateItemContent(
                    "UPGRADE_FIRMWARE",
                    String.format(
                        fragment.getString(com.jalrolix.VTHome.R.string.progress_upgrade),
                        response.fwProcess.toInt(),
                        "%"
                    )
                )
                // At 100 the progress text just written is replaced by the reset-device string.
                if (response.fwProcess.toInt() == 100) {
                    fragment.adapter.updateItemContent(
                        "UPGRADE_FIRMWARE", fragment.getString(
                            com.jalrolix.VTHome.R.string.reset_device
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
