/*
 * Builds the button grid for an infrared remote from a device-data Resource; LOADING and ERROR
 * only toggle the loading indicator. On SUCCESS the device is stored on the fragment and shared
 * view model, and one ButtonDataItem is made for each entry of a fixed key enum. IRType chooses
 * the enum: "fan" uses FanCommand when any JSON attribute has key fan_speed_1 and FanFeature
 * otherwise, "stb" uses TvRemoteKey, and every other value uses RemoteKey. A key with a matching
 * attribute becomes an enabled button carrying that attribute's ir_code; a key without one becomes
 * a disabled button with no code. The list is then published, and the rlControls layout is hidden
 * for fans.
 */
package app.infrared.devicecontrol

import android.view.View
import androidx.lifecycle.Observer
import app.device.control.FanCommand
import app.device.control.FanFeature
import app.device.control.RemoteKey
import app.device.control.TvRemoteKey
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment
import org.json.JSONObject

class TelevisionStateObserver(
    val fragment: TelevisionControlFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Assumes every emitted value is a Resource; any other type, or null, throws at this cast.
        val it = t as Resource<*>
        when (it.status) {
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                // A null payload skips the whole build, so the grid and stored device keep their
                // previous values.
                val data = it.data as DeviceDataResponse?
                data?.let {
                    fragment.deviceData = data
                    fragment.deviceControlViewModel.device = fragment.deviceData
                    ButtonDataItem()
                    val buttonDataItems = arrayListOf<ButtonDataItem>()
                    // Only attributes whose valueType is exactly "JSON" can match a key. A null
                    // attribute list becomes empty, which turns every key into a disabled button.
                    val attributes =
                        data.attributes?.filter { element -> element.valueType == "JSON" }
                            ?: emptyList()

                    // IRType is compared as an exact string; null or unrecognised types fall
                    // through to the RemoteKey branch.
                    if (data.iRType == "fan") {
                        // fans that report per-speed commands use the command set
                        val isNewIr = attributes.any { element ->
                            element.attributeKey == "fan_speed_1"
                        }
                        // Example: JSON attributes keyed fan_speed_1 and power select FanCommand,
                        // while attributes keyed only power select FanFeature.
                        if (isNewIr) {
                            // One button is added per enum entry in declaration order, supported
                            // or not, so the grid size depends only on the chosen enum and never
                            // on the device's attribute count.
                            FanCommand.values().forEach { element ->
                                val attribute = if (attributes.isEmpty()) {
                                    // With no attributes, the search is skipped and every key is
                                    // treated as unmatched.
                                    null
                                } else {
                                    // If several attributes share a key, the first one in the
                                    // device's list supplies the code.
                                    attributes.firstOrNull { rawData -> rawData.attributeKey == element.key }
                                }
                                buttonDataItems.add(
                                    if (attribute == null) {
                                        // An unmatched key uses the enum's own key as the action
                                        // and its disabled icon, and leaves irCode at its default.
                                        ButtonDataItem(
                                            element.title,
                                            element.key,
                                            imageResource = element.disableIconRes
                                        )
                                    } else {
                                        //get ir code
                                        val code = attribute.let { rawData ->
                                            val objectStr = JSONObject(Gson().toJson(rawData.value))
                                            // The value goes through Gson to JSON text and back
                                            // into a JSONObject; without an ir_code field the code
                                            // is empty, yet the button still gets the enabled
                                            // icon.
                                            if (objectStr.has("ir_code")) {
                                                return@let objectStr.getString("ir_code")
                                            } else
                                                return@let ""
                                        }
                                        // The action is the attribute's key, which equals
                                        // element.key because that is how the attribute was found.
                                        ButtonDataItem(
                                            element.title,
                                            attribute.attributeKey,
                                            iRCode = code,
                                            imageResource = element.enableIconRes
                                        )
                                    }
                                )
                            }
                        } else {
                            // Fans without fan_speed_1 use the FanFeature key set, with the same
                            // match, code and icon rules as the command set.
                            FanFeature.values().forEach { element ->
                                val attribute = if (attributes.isEmpty()) {
                                    null
                                } else {
                                    attributes.firstOrNull { rawData -> rawData.attributeKey == element.key }
                                }
                                buttonDataItems.add(
                                    if (attribute == null) {
                                        ButtonDataItem(
                                            element.title,
                                            element.key,
                                            imageResource = element.disableIconRes
                                        )
                                    } else {
                                        //get ir code
                                        val code = attribute.let { rawData ->
                                            val objectStr = JSONObject(Gson().toJson(rawData.value))
                                            if (objectStr.has("ir_code")) {
                                                return@let objectStr.getString("ir_code")
                                            } else
                                                return@let ""
                                        }
                                        ButtonDataItem(
                                            element.title,
                                            attribute.attributeKey,
                                            iRCode = code,
                                            imageResource = element.enableIconRes
                                        )
                                    }
                                )
                            }
                        }


                    } else if (data.iRType == "stb") {
                        // Set-top boxes use the TvRemoteKey set, with the same enabled and
                        // disabled rules.
                        TvRemoteKey.values().forEach { element ->
                            val attribute = if (attributes.isEmpty()) {
                                null
                            } else {
                                attributes.firstOrNull { rawData -> rawData.attributeKey == element.key }
                            }
                            buttonDataItems.add(
                                if (attribute == null) {
                                    ButtonDataItem(
                                        element.title,
                                        element.key,
                                        imageResource = element.disableIconRes
                                    )
                                } else {
                                    //get ir code
                                    val code = attribute.let { rawData ->
                                        val objectStr = JSONObject(Gson().toJson(rawData.value))
                                        if (objectStr.has("ir_code")) {
                                            return@let objectStr.getString("ir_code")
                                        } else
                                            return@let ""
                                    }
                                    ButtonDataItem(
                                        element.title,
                                        attribute.attributeKey,
                                        iRCode = code,
                                        imageResource = element.enableIconRes
                                    )
                                }
                            )
                        }
                    } else {
                        // The default branch for every other IRType builds from RemoteKey under
                        // the same rules.
                        RemoteKey.values().forEach { element ->
                            val attribute = if (attributes.isEmpty()) {
                                null
                            } else {
                                attributes.firstOrNull { rawData -> rawData.attributeKey == element.key }
                            }
                            buttonDataItems.add(
                                if (attribute == null) {
                                    ButtonDataItem(
                                        element.title,
                                        element.key,
                                        imageResource = element.disableIconRes
                                    )
                                } else {
                                    //get ir code
                                    val code = attribute.let { rawData ->
                                        val objectStr = JSONObject(Gson().toJson(rawData.value))
                                        if (objectStr.has("ir_code")) {
                                            return@let objectStr.getString("ir_code")
                                        } else
                                            return@let ""
                                    }
                                    ButtonDataItem(
                                        element.title,
                                        attribute.attributeKey,
                                        iRCode = code,
                                        imageResource = element.enableIconRes
                                    )
                                }
                            )
                        }
                    }
                    // Replaces the shared list after whichever branch ran; it holds exactly one
                    // entry per key of the chosen enum.
                    fragment.deviceControlViewModel.buttons.value = buttonDataItems
                    // The !! requires the fragment's binding to exist. IRType is read from
                    // deviceData, which was just set to this response, so fans hide rlControls and
                    // every other type shows it.
                    fragment.binding!!.rlControls.visibility =
                        if (fragment.deviceData.iRType == "fan") View.GONE else View.VISIBLE

                }

            }
            // Errors only hide the indicator; the existing grid and device stay in place.
            Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
            // Shows the indicator until a SUCCESS or ERROR status arrives.
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }
}
