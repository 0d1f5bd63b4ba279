/*
 * Turns a device-data Resource into loading-indicator changes and, on success, into the air
 * conditioner's control state on the fragment's view model. On SUCCESS the device is stored on
 * both the fragment and the view model. The IR code is then read from the "aircon_cmd" attribute
 * and parsed with Gson into a RawDataResponse. Its mode, power and swingv values are matched
 * against enum keys to build ButtonDataItems, and its degrees and fanspeed values fill two text
 * LiveData. The button list is published on every successful response with non-null data, so a
 * missing or empty code publishes an empty list.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import app.device.control.AcFanSpeed
import app.device.control.AcMode
import app.device.control.FanLevel
import app.device.control.PowerState
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.RawDataResponse
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment
import org.json.JSONObject

class AirConditionStateObserver(
    val fragment: AirConditionControlFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast assumes every emitted value is a Resource; any other type throws
        // ClassCastException, and so does a null value.
        val it = t as Resource<*>
        when (it.status) {
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                // A null payload skips every update below, so the buttons, texts and stored device
                // keep their previous values.
                val data = it.data as DeviceDataResponse?
                data?.let {
                    fragment.deviceItem = data
                    // The view model is given the fragment's reference right after it is set, so
                    // both hold the same DeviceDataResponse object.
                    fragment.deviceControlViewModel.device = fragment.deviceItem
                    val buttonDataItems = arrayListOf<ButtonDataItem>()

                    //get ir code
                    val code =
                        data.attributes?.firstOrNull { element -> element.attributeKey == "aircon_cmd" }
                            ?.let { attribute ->
                                val objectStr = JSONObject(Gson().toJson(attribute.value))
                                // The attribute value is serialized by Gson and reparsed as a
                                // JSONObject. A missing aircon_cmd attribute and a value with no
                                // ir_code key both produce an empty code.
                                if (objectStr.has("ir_code")) {
                                    return@let objectStr.getString("ir_code")
                                } else
                                    return@let ""
                            } ?: ""
                    // An empty code skips parsing entirely, leaving rawState, degreesText and
                    // fanSpeedText untouched, while an empty button list is still published below.
                    if (code.isNotEmpty()) {
                        //parse raw data
                        val rawState = Gson().fromJson(code, RawDataResponse::class.java)
                        // Stored before the null check, so the view model receives whatever Gson
                        // returned, including null.
                        fragment.deviceControlViewModel.rawState = rawState
                        rawState?.let {
                            // Each loop scans its whole enum and adds a button for every entry
                            // whose key matches, so the list is ordered mode, then power, then
                            // swingv, and a value with no matching entry adds nothing.
                            for (element in AcMode.values()) {
                                if (it.state.mode == element.key) {
                                    buttonDataItems.add(
                                        ButtonDataItem(
                                            element.title,
                                            "play",
                                            imageResource = element.enableIconRes,
                                            key = element.key
                                        )
                                    )
                                }
                            }
                            for (element in PowerState.values()) {
                                // The icon follows the power flag, enable icon when on and disable
                                // icon when off, and the button's data carries the flag itself.
                                if (it.state.power == element.status) {
                                    buttonDataItems.add(
                                        ButtonDataItem(
                                            element.title,
                                            "power",
                                            imageResource = if (it.state.power) element.enableIconRes else element.disableIconRes,
                                            key = it.state.power
                                        )
                                    )
                                }
                            }
                            for (element in AcFanSpeed.values()) {
                                // The swingv value is matched against AcFanSpeed keys and produces
                                // a button whose action is "swingv".
                                if (it.state.swingv == element.key) {
                                    buttonDataItems.add(
                                        ButtonDataItem(
                                            element.title,
                                            "swingv",
                                            imageResource = element.enableIconRes,
                                            key = element.key
                                        )
                                    )
                                }
                            }

                            // toInt truncates toward zero, so a reading of 24.7 is shown as "24".
                            fragment.deviceControlViewModel.degreesText.value =
                                it.state.degrees.toInt().toString()
                            // fanSpeedText is written only when a FanLevel key matches; otherwise
                            // the previous text stays.
                            for (element in FanLevel.values()) {
                                if (it.state.fanspeed == element.key) {
                                    fragment.deviceControlViewModel.fanSpeedText.value = element.title
                                }
                            }
                        }

                    }
                    // Replaces the previous list on every successful response with non-null data,
                    // even when the list is empty.
                    fragment.deviceControlViewModel.buttons.value = buttonDataItems
                }

            }
            // Errors only hide the indicator; the previously shown state is left as it was.
            Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }
}
