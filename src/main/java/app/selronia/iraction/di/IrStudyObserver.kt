/*
 * Turns learned IR key presses into scene actions. When an INDEX argument is given, each study
 * message for this fragment's device replaces that scene action. Otherwise the message is appended
 * to the fragment's pending list. Between appended presses, a delay action holds the milliseconds
 * since the previous press. lastPressTime also marks the first press, so it must be 0 before
 * recording starts.
 */
package app.selronia.iraction.di

import androidx.lifecycle.Observer
import app.device.control.showMessage
import com.jalrolix.vht.main.model.mqtt.MQTTIRStudy
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.smart_scene.ir_action.SelroNiaIRFragment

class IrStudyObserver(private val f: SelroNiaIRFragment) : Observer<MQTTIRStudy?>
{
    override fun onChanged(mqttIRStudy: MQTTIRStudy?)
    {
        val study = mqttIRStudy
        // Null values and messages for other devices are ignored.
        if (study != null && study.deviceId == f.deviceId)
        {
            val index = f.requireArguments().getInt("INDEX", -1)
            // In edit mode, the scene action at INDEX is overwritten, no delay is recorded, a
            // message is shown and the screen closes.
            if (index != -1) //edit action
            {
                val action = SelroNia.Action("mqtt", "ir/${f.deviceId}/commands/set", "", study.message)
                val actions = f.sceneModel.scene.value!!.action.toMutableList()
                actions[f.requireArguments().getInt("INDEX", -1)] = action
                f.sceneModel.scene.value = f.sceneModel.scene.value!!.copy(action = actions)
                f.showMessage("Đã ghi nhận phím bấm")
                f.navigation.closeScreen()
                return
            }
            else if (f.timestamp == 0L)
            {
                // On the first press, timing starts now and no delay precedes the key.
                f.timestamp = System.currentTimeMillis()
                val action = SelroNia.Action("mqtt", "ir/${f.deviceId}/commands/set", "", study.message)
                f.actionList.add(action)
            }
            else
            {
                // record the pause since the previous key press as a delay action
                val newTime = System.currentTimeMillis()
                // For presses at 10000 ms and 12500 ms, this gives a delay action with value
                // "2500" before the second key.
                val interval = newTime - f.timestamp
                f.timestamp = newTime
                val action = SelroNia.Action("delay", "", "", interval.toString())
                val action2 = SelroNia.Action("mqtt", "ir/${f.deviceId}/commands/set", "", study.message)
                f.actionList.add(action)
                f.actionList.add(action2)
            }
            // The count skips delay entries. After three presses the list holds five actions, but
            // the message shows 3.
            f.showMessage("Đã ghi nhận phím bấm " + f.actionList.filter { it.actionType != "delay" }.size.toString())
        }
    }
}
