/*
 * Test helper for the homes-and-rooms jobs: an account whose homes, rooms and devices are put in the
 * cloud stand-in through the app's own main client before the app starts and signs in, the way to
 * the smart-home screen from the dashboard and from it to the homes screen, a user's taps (a finger's
 * touch on views, list rows and a dialog's confirming button), the texts on screen and the homes the
 * cloud keeps.
 */
package app.home.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.VTHome.R
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import local.standin.touch
import org.robolectric.shadows.ShadowLooper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** A device to put in a room: its name, type code and attributes beside the type. */
class Seed(val name: String, val type: String, vararg val attributes: Pair<String, String>)

/**
 * Registers the account, puts each home in the cloud with its rooms (and each room's devices),
 * then starts the app and signs in; the ids of what was put there, by name.
 */
fun AppRun.startWithHomes(vararg homes: Pair<String, Map<String, List<Seed>>>): Map<String, String> {
    val ids = seedHomes(*homes)
    // A new start of the app: the one shared question dialog an earlier test's screen left showing
    // is not this process's.
    AlertErrorDialog.instance = null
    start()
    signIn("0912345678", "matkhau123")
    return ids
}

/** Registers the account and puts each home in the cloud as startWithHomes does, the app not started. */
fun AppRun.seedHomes(vararg homes: Pair<String, Map<String, List<Seed>>>, phone: String = "0912345678", name: String = "Lan Anh"): Map<String, String> {
    val ids = mutableMapOf<String, String>()
    clients.registerAccount(phone, "matkhau123", name)
    clients.signIn(phone, "matkhau123")
    runBlocking {
        val api = clients.mainApi
        for ((home, rooms) in homes) {
            val homeId = api.addOrganization(json(JSONObject().put("name", home))).id
            ids[home] = homeId
            for ((room, devices) in rooms) {
                val roomId = api.addOrganization(json(JSONObject().put("name", room).put("org_id", homeId))).id
                ids[room] = roomId
                for (device in devices) {
                    val attributes = JSONArray()
                    (listOf("type" to device.type) + device.attributes).forEach { (key, value) ->
                        attributes.put(JSONObject().put("attribute_key", key).put("value", value))
                    }
                    ids[device.name] = api.addDevice(
                        json(JSONObject().put("name", device.name).put("org_id", roomId).put("attributes", attributes))
                    ).id
                }
            }
        }
    }
    clients.preferences.clear()
    return ids
}

private fun json(body: JSONObject) = body.toString().toRequestBody("application/json".toMediaType())

/** From the dashboard the sign-in lands on: the first feature tile, the smart-home screen. */
fun AppRun.openSmartHome() {
    openTile(0)
    settle(5)
}

/** A user's tap on view id: the screens take no second tap within half a second of the last one. */
fun AppRun.press(id: Int, rounds: Int = 10) {
    Thread.sleep(510)
    touch(id, rounds)
}

/** Taps the confirming button of the question dialog on top. */
fun AppRun.agree() {
    Thread.sleep(510)
    touch(AlertErrorDialog.instance!!.findViewById<View>(R.id.btn_agree)!!)
    settle(15)
}

/** From the dashboard: the home name's list of homes, then its button to the homes screen. */
fun AppRun.openHomeList() {
    val page = FragmentManager.findFragment<HomePageFragment>(view(R.id.rvDeviceGrid))
    Thread.sleep(510)
    touch(page.binding.includeHomeInfo.root)
    settle(3)
    Thread.sleep(510)
    touch(page.popupChooseHome!!.contentView!!.findViewById<View>(R.id.btManagerHome)!!)
    settle(10)
}

/** From the dashboard the sign-in lands on: the homes screen, the first home, then its rooms. */
fun AppRun.openRooms() {
    openSmartHome()
    openHomeList()
    tapRow(R.id.recyclerView, 0)
    press(R.id.ll_home)
}

/** The names the smart-home dashboard's home list (under the home's name) shows; the list closes again. */
fun AppRun.dashboardHomes(): List<String> {
    val page = FragmentManager.findFragment<HomePageFragment>(view(R.id.rvDeviceGrid))
    Thread.sleep(510)
    touch(page.binding.includeHomeInfo.root)
    settle(3)
    val list = page.popupChooseHome!!.contentView!!.findViewById<RecyclerView>(R.id.rvListHome)!!
    // the homes load again as the dashboard comes back: until the list shows the homes the cloud keeps
    val kept = cloudHomes().keys
    settleUntil(200) { texts(list).toSet() == kept }
    val shown = texts(list)
    page.popupChooseHome!!.dismiss()
    settle(1)
    return shown
}

/** From the dashboard: the home name's list of homes, then the second home's row. */
fun AppRun.chooseSecondHome() {
    val page = FragmentManager.findFragment<HomePageFragment>(view(R.id.rvDeviceGrid))
    Thread.sleep(510)
    touch(page.binding.includeHomeInfo.root)
    settle(3)
    val list = page.popupChooseHome!!.contentView!!.findViewById<RecyclerView>(R.id.rvListHome)!!
    // the homes come by request: until the second home's row is there
    settleUntil(200) { list.findViewHolderForAdapterPosition(1) != null }
    touch(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.viewItem)!!)
    settle(15)
}

/** The homes at the cloud stand-in, each with the names of its rooms. */
fun AppRun.cloudHomes(): Map<String, List<String>> = runBlocking {
    clients.mainApi.fetchListOrganization().organizations.associate { home -> home.name.toString() to home.subOrg.orEmpty().map { it.name.toString() } }
}

/** The texts the list id shows on screen. */
fun AppRun.listTexts(id: Int): List<String> = texts(view<RecyclerView>(id))

/** Taps the row at position of the list id. */
fun AppRun.tapRow(list: Int, position: Int, rounds: Int = 10) {
    Thread.sleep(510)
    tapRowIn(list, position)
    settle(rounds)
}

/**
 * Scrolls the list id to its row at position and taps the row as a finger does, once the row is laid out after the scroll:
 * the list may come by request, and data arriving from another thread binds it again, its rows gone until the next layout
 * (an adapter holding the item is not yet a row to touch). Fails when the row never comes.
 */
fun AppRun.tapRowIn(list: Int, position: Int) {
    var row: RecyclerView.ViewHolder? = null
    settleUntil(200) {
        row = view<RecyclerView>(list).run { scrollToPosition(position); ShadowLooper.idleMainLooper(); findViewHolderForAdapterPosition(position) }
        row != null
    }
    touch((row ?: error("row $position of ${activity.resources.getResourceEntryName(list)} never laid out on ${screen()}")).itemView)
}

/** The texts of the shown views under root, in order. */
fun texts(root: View): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}
