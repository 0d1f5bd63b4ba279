/*
 * Turns the result of a device-attribute request into the setting rows the fragment shows. As an
 * observer of a Resource, it raises the fragment's loading flag while loading and clears it on
 * success or error. On success it wraps the returned attributes in a DeviceDataResponse and reads
 * the notification flag. It then picks a settings type string from the protocol and device type
 * and passes it, with the fragment's context, to settingViewModel.populateSettings. Along the way
 * it writes lastReferentValue and, in one branch, curtainDir back onto the fragment.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

class DeviceInfoObserver(private val fragment: SettingDeviceFragment) : Observer<Resource<Any>> {
    override fun onChanged(resource: Resource<Any>) {
        when (resource.status) {
            Resource.Status.LOADING -> fragment.setActivityLoading(true)
            // A null data payload skips the whole block, so no settings are populated, but loading
            // is still cleared below.
            Resource.Status.SUCCESS -> {
                (resource.data as InfoAttributeResponse?)?.let {
                    // The wrapper exposes receiveNotify, protocol(), deviceType and iRType, which
                    // every branch below reads.
                    val deviceType =
                        DeviceDataResponse(attributes = it.attributes)
                    // Saved before branching because the hub branch shows it as its content, or an
                    // empty string when it is null.
                    fragment.lastReferentValue = fragment.deviceItem.firmwareVersion

                    // receive notification value
                    val receiveNotify = deviceType.receiveNotify

                    // Protocol is checked first, so a device whose protocol is "ir" is routed by
                    // iRType and its deviceType is never consulted.
                    if (deviceType.protocol() != "ir") {
                        // Device types not listed below get an empty type string and no
                        // notification flag.
                        when (deviceType.deviceType) {
                            "14" -> fragment.context?.let { ctx ->
                                val attributes =
                                    (resource.data as InfoAttributeResponse?)?.attributes
                                        ?: emptyList()
                                // Stored on the fragment, then compared with "1" to set the curtain
                                // row's switch (isKey1On): "1" gives true, any other value false.
                                fragment.curtainDirection =
                                    DeviceDataResponse(attributes = attributes).curtainDirection
                                fragment.settingViewModel.populateSettings(
                                    type = "SETTING_CURTAINS",
                                    context = ctx,
                                    isKey2On = receiveNotify,
                                    isKey1On = fragment.curtainDirection == "1"
                                )
                            }

                            "1", "12", "16", "18", "19" -> {
                                // A blank value is treated as "1" and so maps to the on label; "0"
                                // maps to the off label and anything else to the revert label. The
                                // same variable then holds the resolved text used as the row
                                // content.
                                var borderLight = fragment.deviceItem.borderLight.ifBlank { "1" }
                                borderLight =
                                    fragment.requireContext().getString(
                                        when (borderLight) {
                                            "0" -> R.string.border_light_off
                                            "1" -> R.string.border_light_on
                                            else -> R.string.border_light_revert
                                        }
                                    )
                                fragment.context?.let { ctx ->
                                    fragment.settingViewModel.populateSettings(
                                        type = "SETTING_KEY_NAME",
                                        content = borderLight,
                                        context = ctx
                                    )
                                }
                            }

                            "2", "gw_ir" -> fragment.context?.let { ctx ->
                                fragment.settingViewModel.populateSettings(
                                    type = "HUB",
                                    content = fragment.lastReferentValue ?: "",
                                    context = ctx,
                                    isKey2On = receiveNotify
                                )
                            }

                            "gw" -> fragment.context?.let {
                                fragment.settingViewModel.populateSettings(
                                    type = "ONT_GATEWAY", context = it, isKey2On = receiveNotify
                                )
                            }

                            "3", "4", "6" -> fragment.context?.let { ctx ->
                                fragment.settingViewModel.populateSettings(
                                    type = "SUB_DEVICE", context = ctx, isKey2On = receiveNotify
                                )
                            }

                            else -> fragment.context?.let { ctx ->
                                fragment.settingViewModel.populateSettings(type = "", context = ctx)
                            }
                        }
                    } else {
                        // Only custom, tv, fan and stb get SUB_IR; any other IR type falls back to
                        // SUB_DEVICE, the same set used for types 3, 4 and 6.
                        when (deviceType.iRType) {
                            "custom", "tv", "fan", "stb" -> {
                                fragment.context?.let { ctx ->
                                    fragment.settingViewModel.populateSettings(
                                        type = "SUB_IR", context = ctx, isKey2On = receiveNotify
                                    )
                                }
                            }

                            else -> {
                                fragment.context?.let { ctx ->
                                    fragment.settingViewModel.populateSettings(
                                        type = "SUB_DEVICE",
                                        context = ctx,
                                        isKey2On = receiveNotify
                                    )
                                }
                            }
                        }
                    }
                }
                // Runs after the let block, so loading is cleared even when the data was null.
                fragment.setActivityLoading(false)
            }
            // An error only stops loading; this observer populates no settings for it.
            Resource.Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
