/*
 * Drives a pairing screen that broadcasts a JSON message over UDP on the local Wi-Fi subnet and
 * then waits for replies on a listener thread. observeViewModel starts a spinning icon and calls
 * sendBroadcast. sendBroadcast derives the broadcast address from the Wi-Fi IP, sends the message
 * on a short-lived BroadcastThread and starts a UdpListenerThread, which it keeps in
 * broadcastThread. Button clicks and device-state updates are delegated to listener classes that
 * each receive this fragment.
 */
package com.jalrolix.vht.main.ui.pelvoTec

import android.content.Context
import app.ui.binding3.FourButtonBinding
import android.net.wifi.WifiManager
import android.os.StrictMode
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.navigation.ScreenCallbacks
import app.pelvotec.listeners.ActionClickListener
import app.pelvotec.listeners.ConnectedClickListener
import app.pelvotec.listeners.DeviceStateObserver
import app.pelvotec.listeners.OffClickListener
import app.pelvotec.listeners.OnClickListener
import app.pelvotec.listeners.PelvoTecBaseFragment
import app.pelvotec.listeners.UdpListenerThread
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import core.smart.home.main.di.Endpoints
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import org.json.JSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

@Suppress("DEPRECATION")
@AndroidEntryPoint
class PelvoTecFragment : PelvoTecBaseFragment<FourButtonBinding, BaseViewModel>() {

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    @Inject
    lateinit var preferences: RxPreferences

    val settingViewModel by viewModels<PelvoTecViewModel>()

    /**
     * Holds the UdpListenerThread started by sendBroadcast. The sender threads are never stored
     * here.
     */
    private var broadcastThread: Thread? = null
    val shareViewModel by activityViewModels<ShareViewModel>()


    override fun getLayoutId(): Int = R.layout.fragment_setting_u_d_p

    // Cấu hình UDP
    // Endpoints' udp.status.broadcast; empty: the Wi-Fi subnet's broadcast address, derived below
    private val broadcastAddress = Endpoints.get("udp.status.broadcast")
    private val port = Endpoints.port("udp.status.port")

    // Thông tin Wi-Fi
    var ssid = ""
    var hostIP = ""
    var broadcastCount = 0

    override fun setupData() {
        settingViewModel.deviceData.observe(viewLifecycleOwner, DeviceStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return settingViewModel
    }

    /**
     * Runs the superclass step first, then interrupts only the listener thread held in
     * broadcastThread. A BroadcastThread that is still sending is not reached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dừng Thread khi Fragment bị hủy để tránh leak memory
        broadcastThread?.interrupt()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Turns the icon a full 360 degrees about its own centre every 1200 ms, repeating
        // indefinitely. The broadcast starts right after, so every call of this method sends once
        // more.
        val fadeIn: RotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        fadeIn.duration = 1200
        fadeIn.repeatCount = Animation.INFINITE
        binding.ivIcon.startAnimation(fadeIn)
        sendBroadcast()
    }

    override fun initView() {
        binding.btnSecond.setOnClickListener(ActionClickListener(this))
        binding.btnFourth.setOnClickListener(OffClickListener(this))
        binding.btnThird.setOnClickListener(OnClickListener(this))
        binding.btnFirst.setOnClickListener(ConnectedClickListener(this))
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
    }

    fun sendBroadcast() {
        val json = JSONObject()
//     Lấy ipaddress mạng wifi
        val wm = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // connectionInfo.ipAddress packs the address low byte first, so the octets are read from
        // the lowest byte upward. Example: 0x0A01A8C0 gives 192.168.1.10.
        hostIP = String.format(
            "%d.%d.%d.%d",
            wm.connectionInfo.ipAddress and 0xff,
            wm.connectionInfo.ipAddress shr 8 and 0xff,
            wm.connectionInfo.ipAddress shr 16 and 0xff,
            wm.connectionInfo.ipAddress shr 24 and 0xff
        )

        val hostIPaddress = if (wm.connectionInfo.ipAddress != 0) {
            val address = hostIP.substring(0, hostIP.lastIndexOf(".")) + ".255"
            json.put("ipaddress", address)
            address
        } else {
            ""
        }
        json.put("mode", "paring") // Thêm trường mode
        json.put("type", "8") // Thêm trường type
        // The same address is carried inside the JSON and is also the packet destination, unless
        // udp.status.broadcast names another.
        sendUdpPacket(json.toString(), broadcastAddress.ifEmpty { hostIPaddress })
        binding.tvTitle.text = "Bước 1: Send Broadcast:$json"
        // 2. Khởi chạy Thread lắng nghe phản hồi
        broadcastThread = UdpListenerThread(this)
        // The listener starts as soon as the send has been handed to its own thread, so it runs
        // alongside BroadcastThread rather than after it.
        broadcastThread?.start()
    }

    fun sendUdpPacket(message: String, ipAddress: String) {
        // Changes the policy of the calling thread before the sender thread starts. The send
        // itself runs on BroadcastThread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        val broadcastThread = BroadcastThread(message,ipAddress)
        broadcastThread.start()
    }


    /**
     * Sends one datagram to the given address on Endpoints' udp.status.port (1969) and then ends. Each run opens its own
     * DatagramSocket. Any failure, such as an address that cannot be resolved, is printed and
     * swallowed, so the fragment never sees it.
     */
    internal class BroadcastThread(private val message: String, private val address: String) : Thread() {
        override fun run() {
            try {
                DatagramSocket().use { socket ->
// Chuẩn bị dữ liệu và địa chỉ IP
                val data = message.toByteArray()
                val ipAddress = InetAddress.getByName(address)

// Tạo gói tin UDP
                val packet = DatagramPacket(data, data.size, ipAddress, Endpoints.port("udp.status.port"))
// Gửi gói tin
                socket.send(packet)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    companion object {
        private const val INITIAL_STATE = 0
    }
}
