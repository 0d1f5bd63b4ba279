/*
 * Records which scene execution type and which per-action details (target, status, protocol) are
 * in play, then turns them into analytics event maps sent through a lazily resolved StatService.
 * Callers must store data before reporting: setExecuteSceneType must precede
 * analysisExecuteResult, and setExecuteActionInfo must run for an action id before
 * analysisActionExecuteResult, or the report is skipped. All state sits in this singleton and
 * lasts until clearDataCache resets it, so data from one execution stays in place for the next
 * until it is cleared. Each report also records whether the network is connected and whether
 * Bluetooth is enabled at the moment of reporting.
 */
package com.tuya.smart.scene.execute

import android.bluetooth.BluetoothAdapter
import com.tuya.smart.base.utils.TYNetworkUtils
import com.tuya.smart.scene.execute.model.ActionExecuteStatus
import com.tuya.smart.scene.execute.model.ExecuteActionInfoBean
import com.tuya.smart.scene.execute.model.ExecuteStatus
import com.tuya.smart.scene.execute.model.TargetType
import com.tuya.smart.scene.model.action.SceneAction
import com.tuya.smart.scene.model.constant.deviceTypeActionArray
import com.tuya.smart.scene.model.constant.sceneTypeArray
import com.tuya.smart.statapi.StatService

object ExecuteAnalysisUtil {

    private const val ANALYSIS_EXECUTE_STATUS = "ty_4smya38jh8q3wqu0rob94o43i1rror3z"

    private const val ANALYSIS_EXECUTE_RESULT = "ty_or0qc4wfs517y8n8d1du2yn56k79lafj"

    private const val ANALYSIS_ACTION_EXECUTE_RESULT = "ty_in4sf3ep1warq1vxrl8wzrtbgdwmpx75"

    /**
     * Resolved on first use and then kept; if the lookup gives null, every report below does
     * nothing.
     */
    private val analysisService: StatService? by lazy(AnalysisServiceProvider)

    /**
     * When null, analysisExecuteResult sends nothing; only setExecuteSceneType sets it, and
     * clearDataCache resets it to null.
     */
    private var executeSceneType: String? = null

    /**
     * Public and mutable; clearDataCache empties it along with the other cached data.
     */
    var gidSidList = mutableListOf<Pair<String, String>>()

    /**
     * Keyed by action id; analysisActionExecuteResult reports only the actions that have an entry
     * here.
     */
    private val executeActionInfoMap: MutableMap<String, ExecuteActionInfoBean> =
        mutableMapOf()

    fun setExecuteSceneType(type: String) {
        executeSceneType = type
    }

    fun setExecuteActionInfo(
        actionId: String,
        target: String,
        status: Int,
        protocol: String,
    ) {
        // The bean is created only once per id; later calls overwrite all three fields, so the
        // last call for an id wins.
        if (executeActionInfoMap[actionId] == null) {
            executeActionInfoMap[actionId] = ExecuteActionInfoBean()
        }
        executeActionInfoMap[actionId]!!.target = target
        executeActionInfoMap[actionId]!!.status = status
        executeActionInfoMap[actionId]!!.protocol = protocol
    }

    /**
     * 清空已缓存上报的数据
     */
    fun clearDataCache() {
        executeSceneType = null
        gidSidList.clear()
        executeActionInfoMap.clear()
    }

    /**
     * 场景动作执行结果
     */
    fun analysisActionExecuteResult(
        sceneId: String,
        action: SceneAction,
        isNewLocal: Boolean,
        status: ActionExecuteStatus,
    ) {
        // An action that was never registered through setExecuteActionInfo produces no event at
        // all.
        val actionInfo = executeActionInfoMap[action.id]
            ?: return

        // 设备动作、云端场景：设备/组/场景ID
        // 网关动作：协调器ID
        val id: String
        val analysisMap: MutableMap<String, Any> = mutableMapOf(
            "action_id" to action.id,
            "scene_id" to sceneId,
            "isNewLocalScene" to if (isNewLocal) 1 else 0,
            "network_enable" to if (TYNetworkUtils.isConnected()) 1 else 0,
            "ble_enable" to if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) 1 else 0
        )

        // A null target adds neither "target" nor an id key; a target matching no branch adds only
        // "target".
        actionInfo.target?.let {
            analysisMap["target"] = it

            when (it) {
                TargetType.TARGET_GATEWAY.value -> {
                    // A gateway target with executor "dpIssue" reports the device's
                    // communicationId, or "" if the device isn't found; any other executor reports
                    // "".
                    id = if (action.actionExecutor == "dpIssue") {
                        DeviceUtil.getDevice(action.entityId)?.communicationId.orEmpty()
                    } else {
                        ""
                    }
                    analysisMap["gateway_id"] = id
                }
                TargetType.TARGET_GROUP.value -> {
                    // For a group target, the entity id is reported only for the
                    // "deviceGroupDpIssue" executor; otherwise "".
                    id = if (action.actionExecutor == "deviceGroupDpIssue") {
                        action.entityId.orEmpty()
                    } else {
                        ""
                    }
                    analysisMap["device_group_id"] = id
                }
                // Infrared and device targets share the "device_id" key and the same executor
                // check.
                TargetType.TARGET_INFRARE.value, TargetType.TARGET_DEVICE.value -> {
                    id = if (deviceTypeActionArray.contains(action.actionExecutor)) {
                        action.entityId.orEmpty()
                    } else {
                        ""
                    }
                    analysisMap["device_id"] = id
                }
                TargetType.TARGET_CLOUD_SCENE.value -> {
                    id = if (sceneTypeArray.contains(action.actionExecutor)) {
                        action.entityId.orEmpty()
                    } else {
                        ""
                    }
                    analysisMap["sub_scene_id"] = id
                }
            }
        }

        actionInfo.protocol?.let {
            analysisMap["protocol"] = it
        }

        actionInfo.status?.let {
            analysisMap["status"] = it
        }

        // Only EXECUTE_ACTION_RESULT_SUCCESS maps to 1; every other status reports 0.
        analysisMap["result"] =
            if (status == ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS) 1 else 0

        analysisService?.eventObjectMap(ANALYSIS_ACTION_EXECUTE_RESULT, analysisMap)
    }

    /**
     * 场景执行结果
     */
    fun analysisExecuteResult(sceneId: String, result: Boolean, isNewLocal: Boolean) {
        executeSceneType?.let {
            val analysisMap = mutableMapOf(
                "scene_id" to sceneId,
                "executeType" to it,
                "result" to if (result) 1 else 0,
                "isNewLocalScene" to if (isNewLocal) 1 else 0,
                "network_enable" to if (TYNetworkUtils.isConnected()) 1 else 0,
                "ble_enable" to if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) 1 else 0
            )
            analysisService?.eventObjectMap(ANALYSIS_EXECUTE_RESULT, analysisMap)
        }
    }

    /**
     * 场景可执行状态
     */
    fun analysisExecuteStatus(sceneId: String, executeStatus: ExecuteStatus) {
        val analysisMap = mutableMapOf<String, Any>(
            "scene_id" to sceneId
        )
        // 不可执行时附加 error_code：5 全部离线，6 全部移除
        when (executeStatus) {
            ExecuteStatus.EXECUTE_ALL_OFFLINE -> {
                analysisMap["executable"] = 0
                analysisMap["error_code"] = 5
            }
            ExecuteStatus.EXECUTE_ALL_REMOVE -> {
                analysisMap["executable"] = 0
                analysisMap["error_code"] = 6
            }
            else -> {
                // Any status other than all-offline and all-removed counts as executable and
                // carries no error_code.
                analysisMap["executable"] = 1
            }
        }
        analysisService?.eventObjectMap(ANALYSIS_EXECUTE_STATUS, analysisMap)
    }

}
