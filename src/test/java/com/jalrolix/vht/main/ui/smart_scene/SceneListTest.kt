/*
 * The scenes tab, from the start: a signed-in user sees the home's automations, tap-to-run scenes
 * and the published templates in their tabs, runs a scene and switches an automation off, renames
 * and deletes a scene through its editor, opens a device's hold-time condition there on the delay
 * screen, and reads the runs in the history; the cloud stand-in keeps the scenes. A save the cloud
 * refuses is told to the user.
 */
package com.jalrolix.vht.main.ui.smart_scene

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.delay.SceneDelayFragment
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import local.standin.touch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Robolectric runner runs each test on the JVM. Native graphics mode has views measured and
 * drawn, which shot() and the touches at a view's place use.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SceneListTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own SceneSteps. Its init
     * registers a user, signs in and adds a home before the test body runs.
     */
    private val steps = SceneSteps()

    /**
     * Runs after every test, whether it passed or failed, and closes the AppRun that SceneSteps
     * owns.
     */
    @After
    fun stop() = steps.close()

    /** A word the layouts show beside the data (a button's word, a label). */
    private fun word(id: Int) = steps.app.activity.getString(id)

    /**
     * These are the fields of an automation. With onClick false it goes to page 0, and scene()
     * wraps the fields in an object with the name and the org_id.
     */
    private val automation = "\"onClick\":false,\"status\":true,\"condition\":[{\"device_id\":\"weather\",\"device_name\":\"1581129\"," +
        "\"attribute_name\":\"temp\",\"operator\":\">\",\"threshold\":\"30\"}],\"action\":[{\"action_type\":\"delay\",\"message\":\"60000\"}]"

    /**
     * These are the fields of a tap-to-run scene: onClick true, one delay action, and no
     * condition.
     */
    private val tapToRun = "\"onClick\":true,\"action\":[{\"action_type\":\"delay\",\"message\":\"60000\"}]"

    @Test
    fun scenesAndTemplatesAreListedInTheirTabs() = with(steps) {
        scene("Troi nong", automation)
        // With no fields given, scene() sends onClick true, so this scene and the next go on page
        // 1.
        scene("Di ngu")
        scene("Ra khoi nha")
        app.cloud.publishSceneTemplate("{\"type\":\"security\",\"name\":\"Bao trom\",\"description\":\"Nhan tin khi co trom\",\"example\":\"Cham de bao\"," +
            "\"condition\":[{\"type\":\"click\"}],\"action\":[{\"type\":\"smsvhome\",\"value\":{\"subject\":\"Bao dong\",\"message\":\"Co trom\"}}]}")
        app.cloud.publishSceneTemplate("{\"type\":\"convenient\",\"name\":\"Bat den sang\",\"condition\":[{\"type\":\"schedule\",\"value\":{\"time\":\"06:00\",\"repeat\":\"monday\"}}]}")
        openScenes()
        // rows() joins every visible text of a row with a space. An automation row shows its name
        // and the if and then labels but no edit word, while a tap-to-run row adds scene_edit.
        assertEquals(listOf("Troi nong ${word(R.string.if_text)} ${word(R.string.then_text)}"), rows(R.id.rvScene, page(0)))
        assertEquals(listOf("Di ngu ${word(R.string.scene_edit)} ${word(R.string.if_text)} ${word(R.string.then_text)}", "Ra khoi nha ${word(R.string.scene_edit)} ${word(R.string.if_text)} ${word(R.string.then_text)}"), rows(R.id.rvScene, page(1)))
        // The templates are shown with their type's label, in the reverse of the order they were
        // published, so the security template is row 1.
        assertEquals(listOf("Tiện ích Bat den sang ${word(R.string.add)}", "An ninh an toàn Bao trom Nhan tin khi co trom Cham de bao ${word(R.string.add)}"), rows(R.id.rvScene, page(2)))
        // a template opens the editor filled in: tap to run, a message to the user's own phone
        openTab(2)
        // The templates tab is opened first, so the picture shows page 2.
        shot("scene-list", "1-templates")
        // Row 1 is the security template, as the line above proves. Tapping its add icon opens the
        // editor filled from the template.
        tapRow(R.id.rvScene, 1, root = page(2), child = R.id.ivAdd)
        assertEquals(listOf("Chạm để thực hiện ${word(R.string.remove)}"), rows(R.id.firstRecycler))
        // The smsvhome action is shown with the signed-in user's phone, which SceneSteps
        // registered, not with anything from the template.
        assertEquals(listOf("Gửi tin nhắn đến số 0912345678 ${word(R.string.remove)}"), rows(R.id.secondRecycler))
    }

    @Test
    fun aTabWithoutScenesShowsItsNoSceneText() = with(steps) {
        scene("Troi nong", automation)
        openScenes()
        // Only an automation exists, so page 1 shows its no-scene text in place of its list, and
        // page 0 hides that text.
        assertEquals(View.VISIBLE, view<View>(R.id.tvNoScene, page(1)).visibility)
        assertEquals(View.GONE, view<View>(R.id.rvScene, page(1)).visibility)
        assertEquals(View.GONE, view<View>(R.id.tvNoScene, page(0)).visibility)
    }

    @Test
    fun tapToRunSceneRunsAndAutomationIsSwitchedOff() = with(steps) {
        scene("Troi nong", automation)
        val bed = scene("Di ngu")
        openScenes()
        openTab(1)
        shot("scene-run", "1-tap-to-run")
        tapRow(R.id.rvScene, 0, root = page(1), rounds = 10)
        // the run's answer, however slow the machine
        app.settleUntil(200) { AlertErrorDialog.instance?.tvTitle?.text?.toString() == "Ngữ cảnh thực hiện thành công" }
        shot("scene-run", "2-run")
        assertEquals("Ngữ cảnh thực hiện thành công", AlertErrorDialog.instance!!.tvTitle.text.toString())
        val runs = runBlocking { app.clients.mainApi.getHistoryScenePlan(homeId, 10) }.eventHistories
        assertEquals(listOf(bed), runs.map { it.eventId })
        openTab(0)
        tapRow(R.id.rvScene, 0, root = page(0), child = R.id.swScene, rounds = 10)
        assertEquals(false, saved().single { it.name == "Troi nong" }.status)
    }

    @Test
    fun sceneIsRenamedInItsEditor() = with(steps) {
        scene("Di ngu", tapToRun)
        openScenes()
        openTab(1)
        tapRow(R.id.rvScene, 0, root = page(1), child = R.id.editIv, rounds = 5)
        // type() sets the field's text directly, with no keystrokes. Tapping labelFirst then saves
        // the scene.
        type(R.id.inputText, "Di ngu som")
        tap(R.id.labelFirst, 20)
        assertEquals(listOf("Di ngu som"), saved().map { it.name })
        assertEquals(listOf("Di ngu som ${word(R.string.scene_edit)} ${word(R.string.if_text)} ${word(R.string.then_text)}"), rows(R.id.rvScene, page(1)))
    }

    @Test
    fun sceneIsDeletedFromItsEditor() = with(steps) {
        scene("Troi nong", automation)
        scene("Di ngu")
        openScenes()
        openTab(1)
        tapRow(R.id.rvScene, 0, root = page(1), child = R.id.editIv, rounds = 5)
        tap(R.id.btnDelete)
        // Delete first asks for confirmation in an AlertErrorDialog. Nothing is removed until
        // btnAgree is touched.
        assertEquals("Bạn có chắc chắn muốn xóa kịch bản?", AlertErrorDialog.instance!!.tvTitle.text.toString())
        touch(AlertErrorDialog.instance!!.btnAgree)
        app.settle(20)
        // the list is read again after the deletion, however slow the machine
        app.settleUntil(200) { app.screen() !is ManageSelroNiaFragment && view<RecyclerView>(R.id.rvScene, page(1)).adapter?.itemCount == 0 }
        assertEquals(listOf("Troi nong"), saved().map { it.name })
        assertEquals(emptyList<String>(), rows(R.id.rvScene, page(1)))
    }

    @Test
    fun saveOfASceneDeletedMeanwhileIsRefused() = with(steps) {
        val id = scene("Di ngu", tapToRun)
        openScenes()
        openTab(1)
        tapRow(R.id.rvScene, 0, root = page(1), child = R.id.editIv, rounds = 5)
        runBlocking { app.clients.mainApi.deleteSchedule(id) }
        type(R.id.inputText, "Di ngu som")
        tap(R.id.labelFirst, 20)
        assertEquals("Có lỗi xảy ra", toast())
        // A refused save leaves the user on the editor and shows the error toast.
        assertTrue(app.screen() is com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment)
        assertEquals(emptyList<Any>(), saved())
    }

    @Test
    fun aDeviceHoldTimeConditionOpensTheDelayScreenAlone() = with(steps) {
        val lamp = device("Den tran", "12")
        // A hold-time condition is a condition_type of delay with a threshold and the id of the
        // device made above.
        scene("Giu yen", "\"onClick\":false,\"status\":true,\"condition\":[{\"condition_type\":\"delay\",\"threshold\":\"300\"," +
            "\"device_id\":\"$lamp\"}],\"action\":[{\"action_type\":\"delay\",\"message\":\"60000\"}]")
        openScenes()
        // the home's scenes, however slow the machine
        app.settleUntil(200) { (view<RecyclerView>(R.id.rvScene, page(0)).adapter?.itemCount ?: 0) > 0 }
        tapRow(R.id.rvScene, 0, root = page(0), rounds = 10)
        // Row 0 of firstRecycler is the condition. The assertion message names the screen actually
        // on top if it is not the delay screen.
        tapRow(R.id.firstRecycler, 0, rounds = 10)
        assertTrue(app.screen().toString(), app.screen() is SceneDelayFragment)
    }

    @Test
    fun runsAreListedInTheHistory() = with(steps) {
        val id = scene("Di ngu")
        runBlocking { app.clients.mainApi.activeSceneSchedule(id) }
        openScenes()
        // The toolbar's right-hand button on the scenes screen leads to the history list.
        confirm(10)
        // the history's answer, however slow the machine
        app.settleUntil(200) { view<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        val rows = rows(R.id.recyclerView)
        assertEquals(1, rows.size)
        // Only the end of the row is checked. The texts before the scene's label and name are not
        // compared.
        assertTrue(rows[0], rows[0].endsWith("Ngữ cảnh Di ngu"))
    }
}
