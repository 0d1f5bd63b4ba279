/*
 * Dispatches taps on setting-list rows by each row's type string. Most types bundle the fragment's
 * current device and open another screen through the fragment's navigation. "LED" shows a dialog
 * fragment, and "UPGRADE_FIRMWARE" asks for confirmation before publishing an upgrade command over
 * MQTT. All state is read from the owning fragment at tap time, so its device, view models and
 * adapter must be ready before rows can be tapped. Unknown types are ignored.
 */
package app.settingdevice

import android.os.Bundle
import app.ui.dialog.AlertErrorDialog
import app.ui.device.MqttHelper.MqttTopics
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.MoveDeviceData
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

class SettingItemClickAction(private val fragment: SettingDeviceFragment) : Function1<ItemSettingDevice, Unit> {

    override fun invoke(data: ItemSettingDevice) {
        // Returns early while the fragment reports it is throttled, so that tap opens no screen or
        // dialog.
        if (fragment.isThrottled()) return

        when (data.type) {
            "SETTING_KEY" -> {
                val bundle = Bundle().apply {
                    putSerializable(
                        "DEVICE_ITEM",
                        fragment.deviceItem
                    )
                    putBoolean(
                        "SETTING_KEY",
                        true
                    )
                }
                // Empties the shared view model's list before navigating, so the key screen starts
                // from an empty list rather than whatever the list held before.
                fragment.shareViewModel.setIrDataList(ArrayList())
                fragment.appNavigation.openSettingKeyScreen(bundle)
            }
            "SETTING_KEY_NAME" -> {
                val bundle = Bundle().apply {
                    putSerializable(
                        "DEVICE_ITEM",
                        fragment.deviceItem
                    )
                }

                fragment.appNavigation.openSettingKeyNameScreen(bundle)
            }

            "MOVE_DEVICE" -> {
                // Starts as an empty list so the bundle still carries a room list when no
                // organization is selected.
                var listRoom: List<OrganizationResponse>? = ArrayList()
                if (fragment.shareViewModel.organizationData != null) {
                    listRoom = fragment.shareViewModel.organizationData!!.subOrg
                }
                val bundle = Bundle().apply {
                    putSerializable(
                        "DEVICE_ITEM",
                        fragment.deviceItem
                    )
                    putSerializable(
                        "list_room",
                        ArrayList<OrganizationResponse>(listRoom ?: ArrayList())
                    )
                    putInt(
                        "PARAM_TYPE_MOVE_DEVICE",
                        3
                    )
                    // The move screen receives a one-element list holding only this device's id
                    // and name, with the flag set to true.
                    putSerializable(
                        "LIST_DEVICE",
                        ArrayList(
                            listOf(
                                MoveDeviceData(
                                    fragment.deviceItem.id,
                                    fragment.deviceItem.name,
                                    true
                                )
                            )
                        )
                    )
                }

                fragment.appNavigation.openMoveDeviceScreen(bundle)
            }

            "LED" -> {
                // The device is passed as the "ARG_DEVICE" argument, so it stays available if the
                // dialog fragment is recreated.
                val ledFragment = LedSwitchFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "ARG_DEVICE", fragment.deviceItem
                        )
                    }
                }
                // Shown through the activity's fragment manager rather than a child manager, under
                // a fixed tag.
                ledFragment.show(
                    fragment.requireActivity().supportFragmentManager,
                    "ControlLedSwitchFragment"
                )
            }

            "UPGRADE_FIRMWARE" -> {
                // This is a confirmation step. Nothing is published unless the positive button is
                // pressed, and the negative button only dismisses the dialog.
                val dialog = AlertErrorDialog.getOrCreate(
                    fragment.requireContext(),
                    -1
                )
                dialog.showDialog()
                dialog.setTitleRes(R.string.confirm_upgrade_firmware)
                dialog.setConfirmText(R.string.ok)
                dialog.showOptionsPanel()
                dialog.setOnNegativePressed {
                    it.dismiss()
                }
                dialog.setOnPositivePressed {
                    // The row label changes to the start text before sending, so it changes even
                    // when there is no MQTT manager and nothing is published.
                    fragment.adapter.updateItemContent(
                        "UPGRADE_FIRMWARE",
                        fragment.getString(R.string.start_update)
                    )
                    val model = fragment.settingViewModel
                    val gateWayId = fragment.deviceItem.id
                    val type = fragment.deviceItem.deviceType
                    val mqttManager = model.mqttRepository
                    // With no MQTT manager the publish is skipped silently, but the dialog still
                    // closes.
                    if (mqttManager != null) {
                        // Devices of type "2" use a different command topic
                        val topic = if (type == "2") {
                            MqttTopics.buildCommandTopic(gateWayId)
                        } else {
                            MqttTopics.buildIrCommandTopic(gateWayId)
                        }
                        // The payload is a fixed JSON object with a single action field set to
                        // upgrade.
                        mqttManager.publish(topic, "{\"action\":\"upgrade\"}")
                    }
                    it.dismiss()
                }
            }

            "SETTING_WIFI" -> {
                // The Wi-Fi screen gets the device id under "deviceid" and a pair-mode value of 4,
                // both stored with putSerializable rather than typed putters.
                val bundle = Bundle()
                bundle.putSerializable("deviceid", fragment.deviceItem.id)
                bundle.putSerializable("PARAM_PAIR_MODE", 4)
                fragment.appNavigation.openWifiSettingScreen(bundle)
            }
            else -> {
            }
        }
    }
}
