/*
 * Handles one received UDP datagram on the UI thread by parsing it as JSON into a local-mode info
 * object and moving a pairing handshake forward. fragment.broadcastCount serves as the step
 * counter. At 0, a packet with an IP address gets a pairing-mode request sent back, and that
 * address is saved as fragment.ssid. At 1, a packet with a device name is uploaded as device info
 * through the view model. Any packet whose code is not -1 closes the screen. Each step writes its
 * progress to the title text.
 */
package app.pelvotec.listeners

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.localMode.InforLocalModeResponse
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment
import java.net.DatagramPacket
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReceivedPacketTask(
    private val packet: DatagramPacket?,
    private val fragment: PelvoTecFragment
) : Runnable {
    override fun run() {
        // Decodes only the first packet.length bytes, because the receive buffer can be longer
        // than the datagram. It then trims leading and trailing spaces and control characters. A
        // null packet gives a null message, which Gson turns into a null result.
        val message = packet?.data?.let { String(it, 0, packet.length, charset("UTF-8")) }?.trim { it <= ' ' }

        try {
            val mInforLocalModeResponse = Gson().fromJson(message, InforLocalModeResponse::class.java)
            if (mInforLocalModeResponse != null) {
                /**
                 * Lưu thông tin về thiết bị
                 */
                if (mInforLocalModeResponse.ipaddress.isNotEmpty() && fragment.broadcastCount == 0) {
                    fragment.binding.tvTitle.text = "Bước 2:${mInforLocalModeResponse.ipaddress}"
                    val json = JSONObject()
                    json.put("mode", "paring")
                    //bước 2: sau khi nhận đc thông tin từ thiết bị thì gửi thông tin ghép mode parring đến thiết bị
                    fragment.sendUdpPacket(json.toString(), mInforLocalModeResponse.ipaddress)
                    // fragment.ssid is the destination that the click listeners and the device
                    // observer use for every later send.
                    fragment.ssid = mInforLocalModeResponse.ipaddress
                    fragment.broadcastCount += 1
                    fragment.binding.tvTitle.text = "Bước 3:${json}"
                }

                if (mInforLocalModeResponse.deviceName.isNotEmpty() && fragment.broadcastCount == 1) {
                    fragment.binding.tvTitle.text = "Bước 4:${mInforLocalModeResponse.deviceName}"

                    val viewModel = fragment.settingViewModel
                    val info = DeviceInfoResponse()
                    info.deviceName = mInforLocalModeResponse.deviceName
                    info.type = mInforLocalModeResponse.deviceType
                    info.ssid = fragment.ssid
                    // Runs in the view model's scope, so the upload continues after this task
                    // returns, and its states reach deviceData through the collector.
                    viewModel.viewModelScope.launch {
                        SendDeviceInfoCoroutine.send(viewModel, info)
                    }
                    /**
                     * tắt broadcast
                     */
                    fragment.broadcastCount += 1
                }

                // This check does not depend on the counter, so a code other than -1 ends the flow
                // at any step.
                if (mInforLocalModeResponse.code != -1) {
                    fragment.binding.tvTitle.text = "Bước 6:${mInforLocalModeResponse.deviceName}"
                    fragment.appNavigation.navigateUp()
                }
            }
        } catch (e: Exception) {
            // A parse or UI failure is shown in the title instead of escaping from the UI-thread
            // task.
            e.printStackTrace()
            fragment.binding.tvTitle.text ="Error_ReceiveData_${e.message.toString()}"
        }
    }
}
