/*
 * Lets the user pick device states on a scene-editing screen and turns each pick into a SelroNia
 * condition or action stored in the shared SelroNiaViewModel scene. Two arguments set the mode.
 * A "type" of 0 builds conditions into rvCondition, and any other value builds actions into
 * rvAction. An "INDEX" of -1 appends new entries with multi-select, while any other index replaces
 * that entry. Device data arrives from AppDataViewModel through ConditionDeviceObserver. On
 * confirm, each selected adapter position is mapped by device type, and for actions by IR type, to
 * a key/value or payload, written back into scene.value, and then the screen pops.
 */
package com.jalrolix.vht.main.ui.smart_scene.condition_device

import androidx.fragment.app.activityViewModels
import app.ui.binding3.ConditionTemperatureBinding
import androidx.navigation.navGraphViewModels
import com.google.gson.Gson
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import com.smarthome.app.core.util.setupRecyclerView
import app.device.control.trackEvent
import app.navigation.ScreenCallbacks
import app.scene.option.selection.ActionOptionAdapter
import app.scene.option.selection.ConditionDeviceObserver
import app.scene.option.selection.SmartConditionDeviceBaseFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.RawDataResponse
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import javax.inject.Inject
import org.json.JSONObject

class SmartConditionDeviceFragment : SmartConditionDeviceBaseFragment<ConditionTemperatureBinding, BaseViewModel>() {

    companion object {
        /**
         * Value of the type argument that selects condition mode; it is also the default, so a
         * missing argument means conditions.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * -1 when the argument is absent, meaning new entries are appended; otherwise it is the
     * position in the scene list to replace.
     */
    val index: Int get() = requireArguments().getInt("INDEX", -1)
    val type: Int get() = requireArguments().getInt("type", DEFAULT_VALUE)
    /**
     * getOrNull gives null for index -1 or an out-of-range index, but scene.value must already be
     * set or the !! throws.
     */
    val selectedAction: SelroNia.Action?
        get() = sceneViewModel.scene.value!!.action.getOrNull(index)

    val selectedCondition: SelroNia.Condition?
        get() = sceneViewModel.scene.value!!.conditions?.getOrNull(index)

    /**
     * Read by the confirm handler; if it has not been assigned when confirm is pressed, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: DeviceDataResponse

    @Inject
    lateinit var navigation: ScreenCallbacks

    @Inject
    lateinit var rxPreferences: RxPreferences

    /**
     * Scoped to the manage_scene_navigation graph so every screen in that flow edits the same
     * scene instance.
     */
    val sceneViewModel: SelroNiaViewModel by navGraphViewModels(R.id.manage_scene_navigation)

    private val appDataViewModel: AppDataViewModel by activityViewModels()
    /**
     * One adapter serves whichever list observeViewModel attaches it to; its selectedPositions and
     * currentList drive the confirm handler.
     */
    val conditionActionAdapter by lazy { ActionOptionAdapter() }

    override fun createViewModel(): BaseViewModel = sceneViewModel

    override fun setupData() {
        // The observer is tied to viewLifecycleOwner, so device updates stop when the view is
        // destroyed.
        appDataViewModel.devices.observe(
            viewLifecycleOwner,
            ConditionDeviceObserver(this)
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        if (type == DEFAULT_VALUE) {
            binding.rvCondition.setupRecyclerView()
            binding.rvCondition.adapter = conditionActionAdapter
        } else {
            binding.rvAction.setupRecyclerView()
            binding.rvAction.adapter = conditionActionAdapter
        }

        // Editing an existing entry allows only one choice, since every selection would overwrite
        // the same slot.
        conditionActionAdapter.multiSelect = index == -1
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            if (!isThrottled()) {
                navigation.navigateBack()
            }
        }

        // Rejects an empty selection unless the device takes its input from the temperature
        // control rather than the list, then builds one entry per selected position, or a single
        // entry from that control when nothing is selected.
        binding.toolbar.setOnRightClickListener {
            if (isThrottled()) {
                return@setOnRightClickListener
            }

            // process multiple conditions here
            if (type == DEFAULT_VALUE) {
                val selectedPositions = conditionActionAdapter.selectedPositions
                if (selectedPositions.isEmpty() && !listOf("5").contains(device.deviceType)) {
                    trackEvent("Vui lòng lựa chọn")
                    return@setOnRightClickListener
                }

                // scene.value is reassigned inside the loop, so each later selection reads a list
                // that already holds the earlier ones, letting appends accumulate.
                (if (selectedPositions.isEmpty()) listOf(0) else selectedPositions.toList()).forEach { selectedIndex ->
                    // handle device condition input
                    val condition = when (device.deviceType) {
                        "pc", "kg", "12", "16", "18", "19" -> {
                            // Positions pair on and off per channel: index 3 gives (3/2)+1, so
                            // power_2, and being odd it is off; index 0 gives power_1 on.
                            SelroNia.Condition(
                                deviceId = device.id,
                                attributeName = "power_${(selectedIndex / 2) + 1}",
                                operator = "=",
                                threshold = if (selectedIndex % 2 == 0) "on" else "off"
                            )
                        }

                        "4", "pir" -> {
                            // For these two-option sensors, position 0 is the first state and any
                            // other position the second; door, smoke and curtain below follow the
                            // same pattern.
                            SelroNia.Condition(
                                deviceId = device.id,
                                attributeName = "status_motion",
                                operator = "=",
                                threshold = if (selectedIndex == 0) "1" else "0"
                            )
                        }

                        "mcs", "3" -> {
                            SelroNia.Condition(
                                deviceId = device.id,
                                attributeName = "status_door",
                                operator = "=",
                                threshold = if (selectedIndex == 0) "open" else "close"
                            )
                        }

                        "6" -> {
                            SelroNia.Condition(
                                deviceId = device.id,
                                attributeName = "status_smoke",
                                operator = "=",
                                threshold = if (selectedIndex == 0) "1" else "0"
                            )
                        }

                        "14" -> {
                            SelroNia.Condition(
                                deviceId = device.id,
                                attributeName = "status_curtain",
                                operator = "=",
                                threshold = if (selectedIndex == 0) "100" else "0"
                            )
                        }

                        "5" -> {
                            // The value comes from the temperature control, not the position. Mode
                            // 1 maps to =, mode 2 to >, and anything else to <. The value is the
                            // chosen temperature as text.
                            SelroNia.Condition(
                                deviceId = device.id,
                                attributeName = "temperature",
                                operator = when (binding.conditionTemperature.getSelectedOperatorIndex()) {
                                    1 -> "="
                                    2 -> ">"
                                    else -> "<"
                                },
                                threshold = binding.conditionTemperature.getCurrentProgress().toString()
                            )
                        }

                        "15" -> {
                            // Copies the first existing condition, keeping its other fields, and
                            // sets only the value to 00, 01 or 02 by position; conditions must be
                            // non-null and non-empty or this throws.
                            sceneViewModel.scene.value!!.conditions!!.first().copy(
                                threshold = when (selectedIndex) {
                                    0 -> "00"
                                    1 -> "01"
                                    else -> "02"
                                }
                            )
                        }

                        else -> {
                            null
                        }
                    }

                    condition?.let {
                        // With an index, the entry in that slot is replaced, so conditions must
                        // already exist. With -1, the entry is appended, and a new list is started
                        // if conditions is null.
                        val list: MutableList<SelroNia.Condition> = if (index != -1)
                            sceneViewModel.scene.value!!.conditions!!.toMutableList()
                                .also { conditions -> conditions[index] = it }
                        else
                            (sceneViewModel.scene.value!!.conditions?.toMutableList()
                                ?: mutableListOf<SelroNia.Condition>()).also { conditions ->
                                conditions.add(it)
                            }

                        // Assigns a new copy of the scene holding the new list instead of editing
                        // the current scene in place.
                        sceneViewModel.scene.value =
                            sceneViewModel.scene.value!!.copy(conditions = list)
                    }
                }
                // Pops once after all selections are stored, even when no branch produced a
                // condition.
                navigation.popBackStack()
            } else {
                val selectedPositions = conditionActionAdapter.selectedPositions
                if (selectedPositions.isEmpty() && !listOf("aircon").contains(
                        device.iRType
                    )
                ) {
                    trackEvent("Vui lòng lựa chọn")
                    return@setOnRightClickListener
                }

                // Builds a base action from the device type; an IR type below may then replace it.
                (if (selectedPositions.isEmpty()) listOf(0) else selectedPositions.toList()).forEach { selectedIndex ->
                    // handle device action input
                    var action = when (device.deviceType) {
                        "12", "16", "18", "19" -> {
                            // The MQTT topic targets the device's gateway. Endpoint and on/off
                            // come from the position as for power conditions, so index 2 gives
                            // endpoint 2, on.
                            SelroNia.Action(
                                actionType = "mqtt",
                                receiver = "ont2mqtt/${device.gatewayId()}/commands/set",
                                subject = device.id,
                                message = "{\"action\":\"on-off\",\"nodeId\":\"${device.nodeId()}\",\"eui64\":\"${device.eui64()}\",\"endpoint\":${(selectedIndex / 2) + 1},\"value\":\"${if (selectedIndex % 2 == 0) "on" else "off"}\",\"protocol\":\"${device.protocol()}\",\"params\":\"${device.endpointCount()}\"}"
                            )
                        }

                        "pc", "kg" -> {
                            // Position decides the switch number and a JSON boolean: index 1 gives
                            // switch_1 with false, and index 2 gives switch_2 with true.
                            SelroNia.Action(
                                actionType = "tyApi",
                                receiver = device.id,
                                subject = device.tuyaId,
                                message = "{\"commands\":[{\"code\":\"switch_${(selectedIndex / 2) + 1}\",\"value\":${selectedIndex % 2 == 0}}]}"
                            )
                        }

                        "14" -> {
                            // One of three fixed hex payloads is picked by position and sent as a
                            // custom command on cluster EF00, with the endpoint taken from
                            // endpointCount.
                            val code = when (selectedIndex) {
                                0 -> "00190104000102"
                                1 -> "00300104000100"
                                else -> "00510104000101"
                            }

                            val value =
                                "{\"action\":\"custom\",\"cmdType\":\"zbsend\",\"nodeId\":\"${device.nodeId()}\",\"eui64\":\"${device.eui64()}\",\"endpoint\":${device.endpointCount()},\"clusterid\":\"EF00\",\"cmdId\":\"00\",\"value\":\"$code\"}"

                            SelroNia.Action(
                                actionType = "mqtt",
                                receiver = "ont2mqtt/${device.gatewayId()}/commands/set",
                                subject = device.id,
                                message = value
                            )
                        }

                        "0", "cam", "camIpc", "camVTT" -> {
                            // These device types produce an fcm action addressed to the
                            // notification topic from preferences, carrying the device id as its
                            // value.
                            SelroNia.Action(
                                actionType = "fcm",
                                receiver = "/topics/${rxPreferences.notificationTopic()}",
                                message = device.id
                            )
                        }

                        else -> {
                            null
                        }
                    }

                    // IR remotes replace the action with their own command
                    when (device.iRType) {
                        "aircon" -> {
                            // Starts from the device's stored aircon command, or an empty
                            // RawDataResponse if there is none. Mode 1 turns power off; any other
                            // mode turns it on at the chosen temperature. The whole object is then
                            // serialized with Gson.
                            val airconCMD = device.airconCMD() ?: RawDataResponse()
                            if (binding.conditionTemperature.getSelectedOperatorIndex() == 1) {
                                airconCMD.state.power = false
                            } else {
                                airconCMD.state.power = true
                                airconCMD.state.degrees = binding.conditionTemperature.getCurrentProgress().toFloat()
                            }
                            action = SelroNia.Action(
                                actionType = "mqtt",
                                receiver = "ir/${device.gatewayId()}/commands/set",
                                subject = device.id,
                                message = Gson().toJson(airconCMD)
                            )
                        }

                        "custom", "tv", "fan", "stb" -> {
                            // The selected row's label, minus its prefix, is matched
                            // case-insensitively against attribute keys; when nothing matches,
                            // this position is skipped through return@forEach.
                            val buttonName =
                                conditionActionAdapter.currentList.getOrNull(selectedIndex) ?: ""
                            val attribute = device.attributes?.firstOrNull {
                                it.attributeKey.contains(
                                    buttonName.substringAfter("Nhấn nút "),
                                    true
                                )
                            } ?: return@forEach
                            // The attribute value must be a JSON object with an ir_code string, or
                            // JSONObject or getString throws JSONException.
                            val irCode = JSONObject(attribute.valueAsString).getString("ir_code")
                            action = SelroNia.Action(
                                actionType = "mqtt",
                                receiver = "ir/${device.gatewayId()}/commands/set",
                                subject = device.id,
                                message = irCode
                            )
                        }
                    }

                    action?.let {
                        // The action list is non-null, so both replace and append start from a
                        // copy; replace needs index to be within range.
                        val list: MutableList<SelroNia.Action> = if (index != -1)
                            sceneViewModel.scene.value!!.action.toMutableList()
                                .also { action -> action[index] = it }
                        else
                            sceneViewModel.scene.value!!.action.toMutableList()
                                .also { action -> action.add(it) }

                        sceneViewModel.scene.value =
                            sceneViewModel.scene.value!!.copy(action = list)
                    }
                }
                // Leaves the screen once every selected position has been processed.
                navigation.popBackStack()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_smart_condition_device
}
