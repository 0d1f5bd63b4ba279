/*
 * Turns a tap on an action of the scene being edited into navigation to that action's editor
 * screen. It reads the action from the scene view model by position and picks a branch by
 * actionType. Where a device or scene must be resolved, it looks it up by id in the app data view
 * model. Every screen gets the position as "INDEX" so the editor writes back into the same slot.
 * Device-config screens also get "type" 1 for an action, where the condition handler sends 0.
 */
package app.selronia.manage

import android.os.Bundle
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import org.json.JSONObject
import app.common.util.createBundleWithInt

/**
 * Class khởi tạo sự kiện khi click vào action đã tạo trong Cập nhật ngữ cảnh
 */
class ActionClickHandler(val ctx: ManageSelroNiaFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The scene must already hold a scene; the non-null assertion throws when it is empty.
        var scene = ctx.viewModel.scene.value!!
        // An index outside the action list makes getOrNull return null, so the tap does nothing.
        val action = scene.action.getOrNull(it) ?: return
        // These are separate ifs, but they test distinct actionType values or distinct receiver
        // prefixes, so at most one of them navigates.
        if (action.actionType == "smsvhome") {
            ctx.navigation.openSmsAction(createBundleWithInt("INDEX", it))
        }
        if (action.actionType == "fcm") {
            // For this type the device id is stored in message; if no loaded device matches, the
            // handler returns without navigating.
            val device = ctx.appDataViewModel.devices.value?.firstOrNull { i -> i.id == action.message }
                ?: return
            ctx.navigation.openDeviceConfig(Bundle().apply {
                putString("deviceid", device.id)
                putInt("type", 1)
                putInt("INDEX", it)
            })
        }
        if (action.actionType == "eventactivate") {
            // Both scene-trigger types keep the target scene id in receiver and open the same
            // activation screen; an unknown scene opens nothing.
            val scene1 = ctx.appDataViewModel.sceneList.value!!.firstOrNull { i -> i.id == action.receiver }
                ?: return
            ctx.navigation.openSceneActivation(Bundle().apply {
                putString("PARAM_SCENE_ID", scene1.id)
                putInt("INDEX", it)
            })
        }
        if (action.actionType == "event") {
            val scene1 = ctx.appDataViewModel.sceneList.value!!.firstOrNull { i -> i.id == action.receiver }
                ?: return
            ctx.navigation.openSceneActivation(Bundle().apply {
                putString("PARAM_SCENE_ID", scene1.id)
                putInt("INDEX", it)
            })
        }
        if (action.actionType == "delay") {
            ctx.navigation.openDelay(Bundle().apply {
                putInt("type", 1)
                putInt("INDEX", it)
            })
        }
        // The device id is the first path segment after the prefix, e.g. receiver
        // "ont2mqtt/abc/set" gives "abc".
        if (action.actionType == "mqtt" && action.receiver.startsWith("ont2mqtt/")) {
            var device = ctx.appDataViewModel.devices.value?.firstOrNull { i ->
                i.id == action.receiver.substringAfter("ont2mqtt/").substringBefore("/")
            } ?: return
            // For a gateway the screen should show the child node instead, matched on the eui64
            // and nodeId read from the JSON message; getString throws if either key is absent.
            if (device.isGateway()) {
                val eui = JSONObject(action.message).getString("eui64")
                val node = JSONObject(action.message).getString("nodeId")
                device = ctx.appDataViewModel.devices.value?.firstOrNull { i ->
                    i.eui64() == eui && i.nodeId() == node
                } ?: return
            }
            ctx.navigation.openDeviceConfig(Bundle().apply {
                putString("deviceid", device.id)
                putInt("type", 1)
                putInt("INDEX", it)
            })
        }
        // The device whose id equals subject is tried first. Otherwise the id is cut out of
        // receiver, e.g. "ir/xyz/commands/set" gives "xyz", and the IR screen opens without a
        // "type" key.
        if (action.actionType == "mqtt" && action.receiver.startsWith("ir/")) {
            val device = ctx.appDataViewModel.devices.value?.firstOrNull { i ->
                i.id == action.subject
            }
            val bundle = Bundle()
            if (device != null) {
                bundle.putString("deviceid", device.id)
                bundle.putInt("type", 1)
                bundle.putInt("INDEX", it)
                ctx.navigation.openDeviceConfig(bundle)
            } else {
                bundle.putString(
                    "deviceid",
                    action.receiver.substringAfter("ir/").substringBefore("/commands/set")
                )
                bundle.putInt("INDEX", it)
                ctx.navigation.openIrDevice(bundle)
            }
        }

        // Here receiver holds the device id directly; an unknown device is ignored without any
        // message.
        if (action.actionType == "tyApi") {
            ctx.appDataViewModel.devices.value?.firstOrNull { i ->
                i.id == action.receiver
            }?.let { d ->
                ctx.navigation.openDeviceConfig(Bundle().apply {
                    putString("deviceid", d.id)
                    putInt("type", 1)
                    putInt("INDEX", it)
                })
            }
        }
    }

}
