/*
 * Test helper for the camera jobs: an account with a home (and cameras added to it) kept by the
 * cloud stand-in before the app starts, the camera home opened from the dashboard as a user does,
 * a QR-code picture the add screen can be given from the gallery, and the text of the dialog shown.
 */
package app.camera.jobs

import android.app.Dialog
import android.widget.TextView
import app.camera.cloud.CameraRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.home.CameraInfoRequest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import org.robolectric.shadows.ShadowDialog

const val PHONE = "0912345678"
const val PASSWORD = "matkhau123"

/** Registers the account with a home holding the given cameras (serial to name), starts the app and signs in. */
fun AppRun.startWithCameras(vararg cameras: Pair<String, String>): AppRun {
    clients.registerAccount(PHONE, PASSWORD, "Lan Anh")
    clients.signIn(PHONE, PASSWORD)
    runBlocking {
        val homeId = clients.homeRepository().addDevice(DataAddRequest(name = "Nha")).last().data!!.id
        val repository = CameraRepository(clients.deviceApi, clients.preferences, clients.mainApi)
        cameras.forEach { (serial, name) ->
            repository.checkCameraCode(serial, "ABCDEF").last()
            repository.addCamera(CameraInfoRequest(name, homeId, serial, "VT", "C01", "ABCDEF")).last()
        }
    }
    clients.preferences.clear()
    start()
    signIn(PHONE, PASSWORD)
    return this
}

/** From the dashboard: the camera tile opens the camera home, whose first tab lists the cameras. */
fun AppRun.openCameraHome() {
    openTile(1)
    settle(15)
}

/** The cameras the cloud keeps for the signed-in account, serial to name. */
fun AppRun.cloudCameras() = runBlocking { clients.mainApi.getCameraList() }.data.map { it.deviceId to it.camName }

/** A PNG holding a QR code of the given text, as a picture in the phone's gallery. */
fun qrCodePicture(text: String): File {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
    val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
    return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
}

/** The text views of the dialog shown last. */
fun shownDialogTexts(): List<String> {
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
    val texts = ArrayList<String>()
    fun walk(v: android.view.View) {
        if (v is TextView) texts.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(dialog.window!!.decorView)
    return texts
}
