/*
 * Test helper for the smart-scene tests: a new user whose home (and the devices and scenes a test
 * puts there) the cloud stand-in keeps, signed in through the app and taken to the scenes tab of
 * the smart-home shell (dashboard tile, then the bottom bar), as AppRun does the rest; taps by view
 * id on the screen on top and on list rows by position, each a finger's touch at the view's place,
 * and the texts a list shows. A user waits between taps: each tap clears the activity's double-tap guard.
 */
package com.jalrolix.vht.main.ui.smart_scene

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseActivity
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DataAddRequest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import local.standin.touch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast

class SceneSteps(val app: AppRun = AppRun()) : AutoCloseable {
    private val phone = "0912345678"
    private val password = "matkhau123"
    val homeId: String

    init {
        app.clients.registerAccount(phone, password, "Lan Anh")
        app.clients.signIn(phone, password)
        homeId = runBlocking { app.clients.homeRepository().addDevice(DataAddRequest(name = "Nha")).last().data!!.id }
    }

    /** A device of the home, as pairing leaves it at the cloud: its type and other attributes. */
    fun device(name: String, type: String, vararg attributes: Pair<String, Any>): String {
        val list = JSONArray()
        (listOf("type" to type) + attributes).forEach { (key, value) ->
            list.put(JSONObject().put("attribute_type", "SCOPE_SERVER").put("attribute_key", key).put("value", value)
                .put("value_type", if (value is String) "STR" else if (value is JSONArray) "JSON" else "DBL"))
        }
        val body = JSONObject().put("name", name).put("org_id", homeId).put("attributes", list)
        return runBlocking { app.clients.mainApi.addDevice(body.toString().toRequestBody()).id }
    }

    /** A scene of the home, kept at the stand-in as the app sends one. */
    fun scene(name: String, fields: String = "\"onClick\":true"): String = runBlocking {
        val body = "{\"name\":\"$name\",\"org_id\":\"$homeId\",$fields}"
        app.clients.mainApi.createScene(body.toRequestBody()).eventId
    }

    /** Starts the app, signs in through the sign-in screen and opens the scenes tab. */
    fun openScenes(): SceneSteps {
        app.clients.preferences.clear()
        app.start()
        app.signIn(phone, password)
        app.openTile(0)
        tap(R.id.tabScene, 10)
        return this
    }

    /** Shows a page of the scenes tab by its tab: 0 automations, 1 tap to run, 2 templates. */
    fun openTab(tab: Int) = tap(view<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view)

    /** A page of the scenes tab: 0 automations, 1 tap to run, 2 templates. */
    fun page(tab: Int): View {
        val pages = view<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(tab)!!.itemView
    }

    /** The root of the screen on top of the main nav host. */
    val screen: View get() = app.screen().requireView()

    fun <T : View> view(id: Int, root: View = screen): T =
        root.findViewById(id) ?: error("no view ${root.resources.getResourceEntryName(id)} on ${app.screen()}")

    fun tap(id: Int, rounds: Int = 3, root: View = screen) = tap(view(id, root), rounds)

    fun tap(view: View, rounds: Int = 3) {
        (app.activity as BaseActivity<*, *>).lastClickTime = 0
        touch(view)
        app.settle(rounds)
    }

    fun press(id: Int, rounds: Int = 3, root: View = screen) = tap(id, rounds, root)

    fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    /** The toolbar's right-hand button (save, confirm) on the screen on top. */
    fun confirm(rounds: Int = 3) = tap(if (view<View>(R.id.tvRight).isShown) R.id.tvRight else R.id.ivRight, rounds)

    /** The row at position of the list id, scrolled into its list as a user scrolls to it. */
    private fun row(id: Int, position: Int, root: View): View {
        val list = view<RecyclerView>(id, root)
        // the list may come by request: until its row is there
        app.settleUntil(200) { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        app.settle(1)
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: error("no row $position")
    }

    /** Taps a row of a list, or the view child in that row. */
    fun tapRow(id: Int, position: Int, rounds: Int = 3, root: View = screen, child: Int = 0) =
        row(id, position, root).let { tap(if (child == 0) it else it.findViewById(child)!!, rounds) }

    /** Taps a row of a list on a day-choosing screen. */
    fun pressRow(id: Int, position: Int, rounds: Int = 3, root: View = screen) = tapRow(id, position, rounds, root)

    /** Each row's shown texts, joined by a space. */
    fun rows(id: Int, root: View = screen): List<String> =
        (0 until (view<RecyclerView>(id, root).adapter?.itemCount ?: 0)).map { texts(row(id, it, root)).joinToString(" ") }

    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the window to target/shots/<test>/<name>.png. */
    fun shot(test: String, name: String) = app.shot(java.io.File("target/shots/$test"), name)

    /** The scenes the cloud stand-in keeps for the home. */
    fun saved() = runBlocking { app.clients.mainApi.getListScenes(homeId) }.scenes

    /** The text of the last message the app showed as a toast. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    override fun close() {
        app.close()
    }
}
