/*
 * Test helper for the account jobs: the steps a user takes on top of AppRun, each tap a finger's
 * touch (the code texted to the phone typed into the six boxes, the app's dialogs read and
 * answered, a row of a list tapped, the smart-home settings tab and the camera app's account tab
 * opened from the dashboard), and the
 * app's shared dialog state put back between tests (a dialog left open by one test's activity would
 * otherwise hold the next test's).
 */
package com.jalrolix.vht.main.ui.user

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AlertDialogHelper
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import local.standin.AppRun
import local.standin.touch
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

fun resetDialogs() {
    AlertDialogHelper.isShown = false
    AlertErrorDialog.instance = null
}

/** The code the stand-in texted to [phone], typed one digit a box. */
fun AppRun.typeCodeSentTo(phone: String) {
    // the stand-in keeps the code when the app's request reaches it, and the boxes show once its answer has come
    settleUntil(200) { cloud.otpSentTo(phone) != null && activity.findViewById<View>(R.id.codeLayout)?.isShown == true }
    typeCode(cloud.otpSentTo(phone)!!)
}

fun AppRun.typeCode(code: String) {
    val boxes = view<LinearLayout>(R.id.codeLayout)
    for (i in 0 until boxes.childCount) (boxes.getChildAt(i) as TextView).text = code.getOrNull(i)?.toString() ?: ""
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The title of the app's message dialog (AlertErrorDialog), or null when none shows. */
fun dialogTitle(): String? = (shownDialog() as? AlertErrorDialog)?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

/** Taps a button of the app's message dialog (btn_confirm, btn_agree, btn_cancel). */
fun AppRun.tapInDialog(id: Int, rounds: Int = 5) {
    touch(shownDialog()!!.findViewById<View>(id)!!)
    settle(rounds)
}

/** Answers the platform alert (AlertDialogHelper) with its positive button. */
fun AppRun.confirmAlert(rounds: Int = 5) {
    touch((shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    settle(rounds)
}

fun AppRun.alertMessage(): String? = shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Scrolls a list to a row and taps it. */
fun AppRun.tapRow(listId: Int, position: Int, rounds: Int = 5) {
    val list = view<RecyclerView>(listId)
    list.scrollToPosition(position)
    idle()
    touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
    settle(rounds)
}

/** From the dashboard: the Smart Home tile, then the shell's settings tab. */
fun AppRun.openSmartHomeSettings() {
    tapRow(R.id.rvMainFeature, 0, 10)
    touch(R.id.tabSetting)
}

/** From the dashboard: the Home Camera tile, then the camera app's account tab. */
fun AppRun.openAccountPage() {
    tapRow(R.id.rvMainFeature, 1, 10)
    touch(R.id.tabAccount, 10)
}

fun AppRun.text(id: Int): String = view<TextView>(id).text.toString()
