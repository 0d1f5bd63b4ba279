/*
 * Shows a smart lock's detail screen and turns a long press on the status text into a lock or
 * unlock command. setupData observes the activity-scoped device list with the fragment's view
 * lifecycle. initView wires the toolbar's right action to navigation, passing the device and the
 * current title. It also attaches a touch listener to the status text. A press held at least one
 * second while the status is "close" or "open" can publish an MQTT command, marks status_lock as
 * locking or unlocking, and posts a 20-second timeout on a main-thread handler that onDestroyView
 * clears.
 */
package com.jalrolix.vht.main.ui.detail_device.smart_lock

import app.ui.binding3.BatteryStatusBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.binding3.BatteryStatusBindingImpl
import app.navigation.ScreenCallbacks
import app.smartlock.SmartLockDevicesObserver
import app.smartlock.SmartLockHiltBase
import app.smartlock.SmartLockResponseTimeout
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel

class SmartLockFragment : SmartLockHiltBase<BatteryStatusBinding, BaseViewModel>() {

    /**
     * Must be assigned before the toolbar's right action is clicked, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigation: ScreenCallbacks

    /**
     * Must be assigned before the status text is touched, because onTouch reads it before anything
     * else.
     */
    lateinit var device: DeviceDataResponse

    private val smartLockViewModel by viewModels<SmartLockViewModel>()

    override fun createViewModel(): BaseViewModel {
        return smartLockViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_lock
    }

    @SuppressLint("SetTextI18n")
    override fun setupData() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, not
        // when the fragment is.
        appDataViewModel.devices.observe(viewLifecycleOwner, SmartLockDevicesObserver(this))
    }

    /**
     * Created lazily on the main looper; it holds the response timeouts that onDestroyView
     * removes.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Activity-scoped, so the device list and attribute updates are shared with other fragments of
     * the same activity.
     */
    val appDataViewModel by activityViewModels<AppDataViewModel>()
    private val shareViewModel by activityViewModels<ShareViewModel>()

    companion object {
        const val INITIAL_TAB = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        (binding!! as BatteryStatusBindingImpl).toolbar.setOnRightClickListener {
            if (isThrottled().not()) {
                val bundle = Bundle()
                // putSerializable requires DeviceDataResponse to be Serializable; the destination
                // receives the device and the current toolbar title under these two keys.
                bundle.putSerializable("DEVICE_ITEM", device)
                bundle.putString("name", (binding!! as BatteryStatusBindingImpl).toolbar.getStringTitle())
                navigation.navigateToSmartLockSettings(bundle)
            }
        }

        (binding!! as BatteryStatusBindingImpl).statusText.setOnTouchListener(object : View.OnTouchListener {
            // Time of the last ACTION_DOWN, kept per listener and compared on ACTION_UP to tell a
            // long press from a short one.
            private var lastPressTime: Long = 0

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Only the "close" and "open" states accept presses; any other value, including
                // "locking" and "unlocking", makes onTouch return false so the gesture is ignored.
                if (listOf("close", "open").contains(device.statusLock).not()) {
                    return false
                }
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The finger has touched the screen
                        lastPressTime = System.currentTimeMillis()
                        // Apply a custom animation when pressed
                        v?.animate()?.scaleX(0.9f)?.setDuration(200)?.start()
                        v?.animate()?.scaleY(0.9f)?.setDuration(200)?.start()
                        // Consuming DOWN is what lets this view receive the matching UP.
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // The finger has lifted from the screen
                        v?.animate()?.cancel() // Cancel any ongoing animations
                        v?.animate()?.scaleX(1.0f)?.setDuration(200)?.start()
                        v?.animate()?.scaleY(1.0f)?.setDuration(200)?.start()

                        // Example: DOWN at 5000 ms and UP at 5950 ms gives 950, so the toast is
                        // shown; UP at 6000 ms reaches 1000 and sends the command.
                        if ((System.currentTimeMillis() - lastPressTime) >= 1000) {
                            // Any state other than "close" sends a lock command
                            val isLock = device.statusLock != "close"
                            // With no client nothing is published, but the status update and the
                            // timeout below still run.
                            val mqttClient = shareViewModel.mqttClient
                            if (mqttClient != null) {
                                // The command is published only for device type "10"; other types
                                // get only the local status change.
                                if (device.deviceType == "10") {
                                    // The JSON is built by concatenation: endpoint is an unquoted
                                    // number, value is "lock" or "unlock", and params is an empty
                                    // string.
                                    mqttClient.publish(
                                        "ont2mqtt/" + device.gatewayId() + "/commands/set",
                                        "{\"action\":\"lock\",\"nodeId\":\"${device.nodeId()}\"" +
                                            ",\"eui64\":\"${device.eui64()}\"" +
                                            ",\"endpoint\":${device.endpointCount()}" +
                                            ",\"value\":\"${if (isLock) "lock" else "unlock"}\"" +
                                            ",\"protocol\":\"${device.protocol()}\",\"params\":\"\"}"
                                    )
                                }
                            }

                            // Sets status_lock to "locking" or "unlocking" at once, before any
                            // reply to the command.
                            appDataViewModel.onUpdateAttribute(
                                MQTTUpdateAttribute(
                                    deviceId = device.id,
                                    attribute = mapOf(
                                        "status_lock" to if (isLock) "locking" else "unlocking"
                                    )
                                )
                            )

                            // Each long press posts its own 20000 ms timeout; it stays pending
                            // until it runs or onDestroyView removes it.
                            mainHandler.postDelayed(
                                SmartLockResponseTimeout(this@SmartLockFragment),
                                20000
                            )
                        } else {
                            // Short presses send nothing and only show a toast asking the user to
                            // hold for one second.
                            Toast.makeText(
                                v?.context, "Vui lòng bấm và giữ 1 giây", Toast.LENGTH_SHORT
                            ).show()
                        }

                        // UP is consumed in both branches.
                        return true
                    }
                }
                // Actions other than DOWN and UP, such as MOVE and CANCEL, are not consumed.
                return false
            }
        })
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback, so no timeout runs after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
