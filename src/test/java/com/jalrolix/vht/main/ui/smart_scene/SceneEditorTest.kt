/*
 * The scene editor, from the start: a signed-in user on the scenes tab creates a scene (name,
 * AND/OR logic, conditions on the weather, a device, a schedule, a delay and a time window;
 * actions on devices, other scenes, IR keys, a message and a wait) and saves it to the cloud
 * stand-in; the form's checks stop an incomplete scene and a malformed phone number.
 */
package com.jalrolix.vht.main.ui.smart_scene

import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import com.jalrolix.vht.main.ui.smart_scene.sms.SelroNiaSMSFragment
import com.jalrolix.vht.main.ui.smart_scene.weather.SelroNiaWeatherFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SceneEditorTest {

    private val steps = SceneSteps()

    @After
    fun stop() = steps.close()

    private fun newScene() = with(steps) { openScenes(); tap(R.id.btnCreate) }

    private fun text(id: Int) = steps.view<TextView>(id).text.toString()

    /** The word of a condition's or action's remove button. */
    private val remove get() = steps.app.activity.getString(R.string.remove)

    @Test
    fun newSceneWithWeatherConditionsAndAMessageIsSaved() = with(steps) {
        newScene()
        type(R.id.inputText, "Troi nong")
        // if: the weather in Ha Noi above 30 degrees, or rain
        tap(R.id.iconFirst)
        assertEquals(5, rows(R.id.rvOption).size)
        tapRow(R.id.rvOption, 4)
        tapRow(R.id.firstRecycler, 0)
        tapRow(R.id.thirdRecycler, 1)
        view<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        view<SeekBar>(R.id.seekBar).progress = 30
        confirm()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 4)
        tapRow(R.id.firstRecycler, 0)
        tapRow(R.id.thirdRecycler, 2)
        tapRow(R.id.secondRecycler, 6)
        confirm()
        assertEquals(listOf("Tại Hà Nội nhiệt độ >30°C $remove", "Tại Hà Nội trời mưa $remove"), rows(R.id.firstRecycler))
        tap(R.id.hintText)
        shot("scene-made", "1-filter")
        tap(R.id.dividerMiddle)
        // then: a message, then a wait of a minute
        tap(R.id.iconSecond)
        assertEquals(6, rows(R.id.rvOption).size)
        tapRow(R.id.rvOption, 1)
        type(R.id.et_input_phone_number, "0987654321")
        type(R.id.et_input_title, "Nha")
        type(R.id.et_input_content, "Troi mua")
        confirm()
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 5)
        confirm()
        assertEquals(listOf("Gửi tin nhắn đến số 0987654321 $remove", "Chờ trong 1 phút  $remove"), rows(R.id.secondRecycler))
        shot("scene-made", "2-editor")
        tap(R.id.labelFirst, 20)
        // saved at the cloud, the editor closes and the scenes are asked again, however slow the machine
        app.settleUntil(200) { app.screen() !is ManageSelroNiaFragment }
        app.settleUntil(200) { (view<RecyclerView>(R.id.rvScene, page(0)).adapter?.itemCount ?: 0) > 0 }
        shot("scene-made", "3-scenes")
        val scene = saved().single()
        assertEquals("Troi nong", scene.name)
        assertEquals(listOf("temp > 30 or", "sky = Rain or"), scene.conditions!!.map { "${it.attributeName} ${it.operator} ${it.threshold} ${it.logicalOperator}" })
        assertEquals(listOf("smsvhome 0987654321 Nha Troi mua", "delay   60000"), scene.action.map { "${it.actionType} ${it.receiver} ${it.subject} ${it.message}" })
        assertEquals(listOf("Troi nong ${steps.app.activity.getString(R.string.if_text)} ${steps.app.activity.getString(R.string.then_text)}"), rows(R.id.rvScene, page(0)))
    }

    @Test
    fun anIncompleteSceneIsNotSaved() = with(steps) {
        newScene()
        assertFalse(view<android.view.View>(R.id.btnDelete).isShown)
        type(R.id.inputText, "Troi nong")
        tap(R.id.labelFirst, 10)
        assertEquals("Vui lòng điền đầy đủ thông tin", toast())
        assertEquals(emptyList<Any>(), saved())
    }

    @Test
    fun aWeatherConditionNeedsACity() = with(steps) {
        newScene()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 4)
        tapRow(R.id.thirdRecycler, 1)
        confirm()
        assertEquals("Vui lòng chọn thành phố", toast())
        assertTrue(app.screen() is SelroNiaWeatherFragment)
    }

    @Test
    fun aMessageToAMalformedNumberIsRefused() = with(steps) {
        newScene()
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 1)
        type(R.id.et_input_phone_number, "12345")
        type(R.id.et_input_title, "Nha")
        type(R.id.et_input_content, "Troi mua")
        confirm()
        assertEquals(app.activity.getString(R.string.wrong_phone_number_format), toast())
        assertTrue(app.screen() is SelroNiaSMSFragment)
    }

    @Test
    fun deviceStatesBecomeConditionsAndActions() = with(steps) {
        device("Cua chinh", "3")
        device("Den phong khach", "12", "endpoint_count" to 2, "gateway_id" to "gw1", "node_id" to "5", "eui64" to "00aa")
        newScene()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 1)
        // the home's devices are the answer to a request of the sign-in's, however slow the machine
        app.settleUntil(200) { (view<RecyclerView>(R.id.rvDevice).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Cua chinh", "Den phong khach"), rows(R.id.rvDevice))
        tapRow(R.id.rvDevice, 0)
        assertEquals(listOf("Mở", "Đóng"), rows(R.id.rvCondition))
        tapRow(R.id.rvCondition, 0)
        confirm()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 1)
        tapRow(R.id.rvDevice, 1)
        tapRow(R.id.rvCondition, 0)
        tapRow(R.id.rvCondition, 3)
        confirm()
        assertEquals(listOf("Cua chinh mở $remove", "Den phong khach bật Công tắc 1 $remove", "Den phong khach tắt Công tắc 2 $remove"), rows(R.id.firstRecycler))
        // actions offer only the devices that can be switched
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 0)
        assertEquals(listOf("Den phong khach"), rows(R.id.rvDevice))
        tapRow(R.id.rvDevice, 0)
        tapRow(R.id.rvAction, 1)
        tapRow(R.id.rvAction, 2)
        confirm()
        assertEquals(listOf("Den phong khach tắt Công tắc 1 $remove", "Den phong khach bật Công tắc 2 $remove"), rows(R.id.secondRecycler))
    }

    /** A curtain's stop action, opened again from the scene, has its stop option ticked. */
    @Test
    fun aCurtainsStopActionOpenedAgainHasStopTicked() = with(steps) {
        val gateway = device("Bo dieu khien", "2")
        device("Rem phong khach", "14", "gateway_id" to gateway, "endpoint_count" to 1, "node_id" to "7", "eui64" to "00bb")
        newScene()
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 0)
        tapRow(R.id.rvDevice, 0)
        assertEquals(listOf("Mở", "Đóng", "Dừng"), rows(R.id.rvAction))
        tapRow(R.id.rvAction, 2)
        confirm()
        tapRow(R.id.secondRecycler, 0)
        val ticked = (0..2).map { view<RecyclerView>(R.id.rvAction).findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.ivStatus)!!.isActivated }
        assertEquals(listOf(false, false, true), ticked)
    }

    @Test
    fun aTemperatureSensorConditionIsTakenFromItsControl() = with(steps) {
        device("Nhiet do phong ngu", "5")
        newScene()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 1)
        // the home's devices are the answer to a request of the sign-in's, however slow the machine
        app.settleUntil(200) { (view<RecyclerView>(R.id.rvDevice).adapter?.itemCount ?: 0) > 0 }
        tapRow(R.id.rvDevice, 0)
        // the sensor offers no list to pick from: its condition comes from the temperature control
        confirm()
        assertEquals(listOf("Nhiet do phong ngu nhiệt độ <20°C $remove"), rows(R.id.firstRecycler))
    }

    @Test
    fun scheduleWithRepeatDays() = with(steps) {
        newScene()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 2)
        view<TimePicker>(R.id.timePicker).hour = 7
        view<TimePicker>(R.id.timePicker).minute = 30
        press(R.id.layoutChooseDay)
        assertEquals(8, rows(R.id.recyclerView).size)
        pressRow(R.id.recyclerView, 1)
        pressRow(R.id.recyclerView, 5)
        confirm()
        assertEquals("Thứ hai, thứ sáu", text(R.id.tv_day))
        confirm()
        assertEquals(listOf("07:30 thứ hai, thứ sáu $remove"), rows(R.id.firstRecycler))
    }

    @Test
    fun timeWindowOnWeekends() = with(steps) {
        newScene()
        tap(R.id.actionText)
        press(R.id.layoutChooseDay)
        (0..4).forEach { pressRow(R.id.rvInterval, it) }
        confirm()
        assertEquals("Thứ bảy, Chủ nhật", text(R.id.tv_day))
        view<TimePicker>(R.id.startTimePicker).hour = 8
        view<TimePicker>(R.id.endTimePicker).hour = 17
        press(R.id.btnSave)
        assertTrue(app.screen() is ManageSelroNiaFragment)
        assertEquals("Từ 08:00 đến 17:59 thứ bảy, chủ nhật", text(R.id.actionText))
    }

    @Test
    fun otherScenesAreRunOrSwitched() = with(steps) {
        scene("Di ngu")
        scene("Troi nong", "\"onClick\":false")
        newScene()
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 3)
        // the home's scenes are the answer to a request of the sign-in's, however slow the machine
        app.settleUntil(200) { (view<RecyclerView>(R.id.rvEvent).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Di ngu", "Troi nong"), rows(R.id.rvEvent))
        tapRow(R.id.rvEvent, 1)
        assertEquals(listOf("Bật", "Tắt"), rows(R.id.rvAction))
        tapRow(R.id.rvAction, 1)
        confirm()
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 3)
        tapRow(R.id.rvEvent, 0)
        assertEquals(listOf("Thực thi"), rows(R.id.rvAction))
        tapRow(R.id.rvAction, 0)
        confirm()
        assertEquals(listOf("Ngữ cảnh Troi nong Tắt $remove", "Thực thi ngữ cảnh Di ngu $remove"), rows(R.id.secondRecycler))
    }

    @Test
    fun delaysAsConditionAndAction() = with(steps) {
        newScene()
        tap(R.id.iconFirst)
        tapRow(R.id.rvOption, 3)
        view<NumberPicker>(R.id.pickerMinute).value = 5
        confirm()
        assertEquals(listOf("Điều kiện không thay đổi trong 5 phút  $remove"), rows(R.id.firstRecycler))
        tap(R.id.iconSecond)
        tapRow(R.id.rvOption, 5)
        view<NumberPicker>(R.id.pickerHour).value = 1
        confirm()
        assertEquals(listOf("Chờ trong 1 giờ 1 phút  $remove"), rows(R.id.secondRecycler))
    }

    @Test
    fun irKeysLearnedFromTheRemoteBecomeActions() = with(steps) {
        val blaster = device("Bo hong ngoai", "gw_ir")
        // the IR blaster: it takes the app's commands and sends back the keys it learns
        val commands = CopyOnWriteArrayList<String>()
        val device = MqttClient(app.mqtt.uri, "ir" + System.nanoTime(), MemoryPersistence())
        device.connect()
        device.subscribe("ir/$blaster/commands/set") { _, message -> commands.add(String(message.payload)) }
        try {
            newScene()
            tap(R.id.iconSecond)
            tapRow(R.id.rvOption, 4)
            // the home's devices come from a request, the blaster's commands and keys over MQTT, however slow the machine
            app.settleUntil(200) { (view<RecyclerView>(R.id.rvDevice).adapter?.itemCount ?: 0) > 0 }
            assertEquals(listOf("Bo hong ngoai"), rows(R.id.rvDevice))
            tapRow(R.id.rvDevice, 0, rounds = 10)
            app.settleUntil(200) { commands.isNotEmpty() }
            assertEquals(listOf("{\"action\":\"open\"}"), commands)
            device.publish("ir/$blaster/study/getdata", "KEY_POWER".toByteArray(), 0, false)
            app.settleUntil(200) { toast() == "Đã ghi nhận phím bấm 1" }
            assertEquals("Đã ghi nhận phím bấm 1", toast())
            device.publish("ir/$blaster/study/getdata", "KEY_VOLUP".toByteArray(), 0, false)
            app.settleUntil(200) { toast() == "Đã ghi nhận phím bấm 2" }
            confirm(10)
            app.settleUntil(200) { commands.size == 2 }
            // the two keys, the pause between them kept as a wait; the blaster is told to stop learning
            assertEquals(listOf("Nhấn nút hồng ngoại $remove", "Chờ trong  $remove", "Nhấn nút hồng ngoại $remove"), rows(R.id.secondRecycler))
            assertEquals(listOf("{\"action\":\"open\"}", "{\"action\":\"close\"}"), commands)
        } finally {
            device.disconnect()
            device.close()
        }
    }
}
