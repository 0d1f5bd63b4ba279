/*
 * Observes the device list and, for the device whose id matches the fragment's "deviceid"
 * argument, fills the fragment's option list or temperature picker and preselects the saved
 * choice. The fragment's type picks the flow: 0 builds condition options from the device type, and
 * any other value builds action options from the device type and then from the IR type. Saved
 * choices come from the fragment's selectedCondition or selectedAction and are turned into a
 * zero-based index passed to AppUtils.sendSingleIntList with the adapter. fragment.device is
 * assigned first, and every later branch reads it.
 */
package app.scene.option.selection

import androidx.lifecycle.Observer
import app.ui.binding3.ConditionTemperatureBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.RawDataResponse
import com.jalrolix.vht.main.ui.smart_scene.condition_device.SmartConditionDeviceFragment
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Locale
import app.common.util.newBuilderWithString
import app.common.util.sendSingleIntList

/**
 * [ConditionDeviceObserver] lắng nghe và xử lý dữ liệu thiết bị cho điều kiện và hành động.
 * Cập nhật UI và danh sách tùy chọn dựa trên kiểu thiết bị và thuộc tính hiện có.
 */
class ConditionDeviceObserver(
    private val fragment: SmartConditionDeviceFragment
) : Observer<List<DeviceDataResponse>> {
    /**
     * Runs on every emission of the observed list, so the options are rebuilt and the saved
     * selection is reapplied each time the data changes.
     */
    override fun onChanged(value: List<DeviceDataResponse>) {

        // A missing "deviceid" argument falls back to an empty id, so the lookup succeeds only if
        // some device also has that id. When nothing matches, the method returns before any UI is
        // touched.
        val deviceData: DeviceDataResponse? =
            value.find { it.id == fragment.requireArguments().getString("deviceid", "") }

        if (deviceData == null)
            return

        fragment.device = deviceData

        val binding = fragment.binding as ConditionTemperatureBinding

        binding.toolbar.setStringTitle(deviceData.name)

        // 0: điều kiện, còn lại: hành động
        when (fragment.type) {
            0 -> {
                when (fragment.device.deviceType) {
                    "12",
                    "kg",
                    "pc",
                    "18",
                    "19",
                    "16" -> {
                        // Options come in pairs per endpoint, on then off, using each endpoint's
                        // custom name. Two endpoints give [Bật 1, Tắt 1, Bật 2, Tắt 2].
                        val conditions = mutableListOf<String>()
                        val endpointCount = fragment.device.endpointCount()

                        for (i in 1..endpointCount) {
                            conditions.add("Bật ${deviceData.getCustomName(i)}")
                            conditions.add("Tắt ${deviceData.getCustomName(i)}")
                        }

                        fragment.conditionActionAdapter.updateItems(conditions)
                        // The endpoint is the last character of attributeName, so that name must
                        // end in a digit or toInt throws. Threshold "on" picks the on entry and
                        // anything else the off entry. For example, endpoint 2 with "off" gives
                        // position 4, so index 3, which is "Tắt" for endpoint 2.
                        fragment.selectedCondition?.let { condition ->
                            val endpoint =
                                condition.attributeName.takeLast(1).toInt()
                            var parsed = true
                            if (condition.threshold == "on") {
                                parsed = false
                            }
                            val conditionPos =
                                if (parsed) ((endpoint - 1) * 2) + 2 else ((endpoint - 1) * 2) + 1
                            sendSingleIntList(
                                conditionPos - 1,
                                fragment.conditionActionAdapter
                            )
                        }
                    }


                    "3",
                    "mcs" -> {
                        fragment.conditionActionAdapter.updateItems(listOf("Mở", "Đóng"))

                        // "open" selects "Mở" at index 0 and any other threshold selects "Đóng".
                        // With no saved condition the method returns.
                        fragment.selectedCondition?.let {
                            if (it.threshold == "open")
                                sendSingleIntList(0, fragment.conditionActionAdapter)
                            else
                                sendSingleIntList(1, fragment.conditionActionAdapter)
                        } ?: return
                    }



                    "5" -> {
                        val selectedCondition = fragment.selectedCondition
                        // The operator maps to index 0 to 2 of the three comparison labels. An
                        // unknown or absent operator falls back to index 0.
                        val index = when (selectedCondition?.operator) {
                            "<" -> 0
                            "=" -> 1
                            ">" -> 2
                            else -> 0
                        }
                        var value = 20
                        // A null selectedCondition throws from !!, and a non-numeric threshold
                        // throws from toFloat. Both are caught and keep the default 20. A
                        // threshold of "25.7" becomes 25 because the float is truncated.
                        try {
                            value = selectedCondition!!.threshold.toFloat().toInt()
                        } catch (e: Exception) {

                        }
                        binding.conditionTemperature.setConditions(
                            operators = listOf("Nhỏ hơn", "Bằng", "Lớn hơn"),
                            selectedOperatorIndex = index,
                            maxValue = 40,
                            currentProgress = value,
                            subfix = "°C",
                        )
                    }


                    "6" -> {
                        fragment.conditionActionAdapter.updateItems(listOf("Có khói", "Không có khói"))
                        fragment.selectedCondition?.let {
                            // Only threshold "1" counts as smoke present; every other value
                            // selects index 1.
                            if (it.threshold == "1")
                                sendSingleIntList(0, fragment.conditionActionAdapter)
                            else
                                sendSingleIntList(1, fragment.conditionActionAdapter)
                        } ?: return
                    }


                    "4",
                    "pir" -> {
                        fragment.conditionActionAdapter.updateItems(listOf("Có chuyển động", "Không có chuyển động"))
                        fragment.selectedCondition?.let {
                            // Uses the same scheme as the smoke sensor: "1" selects motion and
                            // anything else selects no motion.
                            if (it.threshold == "1")
                                sendSingleIntList(0, fragment.conditionActionAdapter)
                            else
                                sendSingleIntList(1, fragment.conditionActionAdapter)
                        } ?: return
                    }


                    "15" -> {
                        fragment.conditionActionAdapter.updateItems(
                            listOf(
                                "Chạm để thực hiện",
                                "Chạm hai lần",
                                "Chạm và giữ"
                            )
                        )
                        // Without a saved condition, the method returns after filling the list and
                        // selects nothing.
                        val condition = fragment.selectedCondition ?: return
                        var parsed = 0
                        // "02" maps to the third label and "01" to the second. Any other
                        // threshold, including "00" or empty, maps to the first.
                        if (condition.threshold == "02") {
                            parsed = 2
                        } else if (condition.threshold == "01") {
                            parsed = 1
                        }

                        sendSingleIntList(parsed, fragment.conditionActionAdapter)
                    }


                    "14" -> {
                        fragment.conditionActionAdapter.updateItems((listOf("Mở", "Đóng")))

                        val selectedCondition = fragment.selectedCondition ?: return
                        var value = 0
                        // Only threshold "100" selects "Mở"; every other value, such as "0" or
                        // "50", selects "Đóng".
                        if (selectedCondition.threshold != "100") {
                            value = 1
                        }
                        sendSingleIntList(value, fragment.conditionActionAdapter)
                    }


                    else -> Unit

                }
            }



            else -> {
                when (fragment.device.deviceType) {

                    "0",
                    "camIpc",
                    "camVTT",
                    "cam" -> {

                        // The single camera entry is preselected whenever any action is stored,
                        // whatever its message holds.
                        fragment.conditionActionAdapter.updateItems(listOf("Xem camera"))

                        if (fragment.selectedAction != null)
                            sendSingleIntList(0, fragment.conditionActionAdapter)
                    }


                    "14" -> {
                        fragment.conditionActionAdapter.updateItems(listOf("Mở", "Đóng", "Dừng"))

                        fragment.selectedAction?.let {
                            var parsed = -1

                            // The message is matched by substring against fixed command strings.
                            // Each of the three patterns selects its own option: "Mở", "Đóng" or
                            // "Dừng". A message matching none leaves parsed at -1, which is passed
                            // on unchanged.
                            if (it.message.contains("00190104000102")) {
                                parsed = 0
                            } else if (it.message.contains("00300104000100")) {
                                parsed = 1
                            } else if (it.message.contains("00510104000101")) {
                                parsed = 2
                            }

                            sendSingleIntList(parsed, fragment.conditionActionAdapter)

                        }
                    }


                    "kg",
                    "pc" -> {

                    val conditions = mutableListOf<String>()
                    val endpointCount = fragment.device.endpointCount()

                    for (i in 1..endpointCount) {
                        conditions.add("Bật ${fragment.device.getCustomName(i)}")
                        conditions.add("Tắt ${fragment.device.getCustomName(i)}")
                    }

                    fragment.conditionActionAdapter.updateItems(conditions)

                    fragment.selectedAction?.let {

                        val endpoint: Int
                        val value: String
                        try {
                            // The message is read as JSON whose first "commands" element carries a
                            // "code" ending in the endpoint digit and a "value". Any parse failure
                            // leaves the selection untouched.
                            val jsonObject = JSONObject(it.message)
                            val messages = jsonObject.getJSONArray("commands")
                            val message = messages.getJSONObject(0)
                            val code = message.getString("code")

                            endpoint = code.takeLast(1).toInt()
                            value = message.getString("value")
                        } catch (e: Exception) {
                            return@let
                        }

                        // "true" selects the on entry. For example, a code ending in 1 with value
                        // "false" gives position 2, so index 1, which is "Tắt" for endpoint 1.
                        var parsed = true
                        if (value == "true") {
                            parsed = false
                        }

                        val actionPos = if (parsed) ((endpoint - 1) * 2) + 2 else ((endpoint - 1) * 2) + 1
                        sendSingleIntList(actionPos - 1, fragment.conditionActionAdapter)

                    }


                }


                    "12",
                    "16",
                    "18",
                    "19" -> {
                        val conditions = mutableListOf<String>()
                        val endpointCount = fragment.device.endpointCount()

                        for (i in 1..endpointCount) {
                            conditions.add("Bật ${fragment.device.getCustomName(i)}")
                            conditions.add("Tắt ${fragment.device.getCustomName(i)}")
                        }

                        fragment.conditionActionAdapter.updateItems(conditions)

                        fragment.selectedAction?.let {
                            var parsedData = 0
                            var value = ""
                            try {
                                // This JSON holds "endpoint" and "value" at the top level rather
                                // than inside a commands array. A parse failure skips the
                                // selection.
                                val jsonObject = JSONObject(it.message)
                                parsedData = jsonObject.getInt("endpoint")
                                value = jsonObject.getString("value")
                            } catch (e: Exception) {
                                return@let
                            }

                            // "on" picks the on entry and anything else the off entry. Endpoint 3
                            // with "on" gives position 5, so index 4.
                            val actionPos = if (value == "on") ((parsedData - 1) * 2) + 1 else ((parsedData - 1) * 2) + 2
                            sendSingleIntList(actionPos - 1, fragment.conditionActionAdapter)
                        }


                    }


                    else -> Unit
                }

                // This IR handling runs after the device-type branch on every action screen. A
                // device matched above can therefore still have its UI changed here when its
                // iRType is one of the listed values.
                val gson = Gson()
                val irType = fragment.device.iRType

                when (irType) {
                    "aircon" -> {
                        val action = fragment.selectedAction
                        if (action == null) {
                            // With no stored action, the picker starts on "Bật" at 20 °C.
                            binding.conditionTemperature.setConditions(
                                operators = listOf("Bật", "Tắt"),
                                selectedOperatorIndex = 0,
                                maxValue = 40,
                                currentProgress = 20,
                                subfix = "°C",
                            )
                        } else {
                            val aircon = gson.fromJson(action.message, RawDataResponse::class.java)
                            // Once the stored message is read into a RawDataResponse, the power
                            // flag decides the index. Power on selects "Bật" with the stored
                            // degrees truncated to an int. Power off selects "Tắt" with the
                            // default of 20.
                            if (aircon.state.power) {
                                binding.conditionTemperature.setConditions(
                                    operators = listOf("Bật", "Tắt"),
                                    selectedOperatorIndex = 0,
                                    maxValue = 40,
                                    currentProgress = aircon.state.degrees.toInt(),
                                    subfix = "°C",
                                )
                            } else {
                                binding.conditionTemperature.setConditions(
                                    operators = listOf("Bật", "Tắt"),
                                    selectedOperatorIndex = 1,
                                    maxValue = 40,
                                    currentProgress = 20,
                                    subfix = "°C",
                                )
                            }
                        }
                    }

                    "custom",
                    "tv",
                    "fan",
                    "stb" -> {
                        val action = fragment.selectedAction

                        // Only attributes whose valueType is "JSON" become buttons. A null
                        // attribute list gives an empty option list.
                        val attributes = fragment.device.attributes?.filter { it.valueType == "JSON" } ?: emptyList()
                        var currentPos = -1
                        // currentPos ends as the index of the last attribute whose value contains
                        // the stored message. It stays -1 when there is no action or no attribute
                        // matches.
                        val actions = attributes.mapIndexed { index, att ->
                            if (action != null && att.valueAsString.contains(action.message)) {
                                currentPos = index
                            }
                            // Labels title-case the first character of the key, so "power" becomes
                            // "Nhấn nút Power".
                            newBuilderWithString("Nhấn nút ").append(att.attributeKey.replaceFirstChar { char ->
                                if (char.isLowerCase()) char.titlecase(Locale.getDefault())
                                else char.toString()
                            }).toString()
                        }

                        fragment.conditionActionAdapter.updateItems(actions)

                        sendSingleIntList(currentPos, fragment.conditionActionAdapter)
                    }


                    else -> Unit
                }
            }


        }
    }
}
