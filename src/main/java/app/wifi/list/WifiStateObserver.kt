/*
 * Reacts to a Boolean state: false shows a location permission dialog, and true works out the
 * current Wi-Fi network and fills the fragment's Wi-Fi form. A WifiDeviceInfo is rebuilt at each
 * stage, and its flags decide the next stage. secured marks that fine location permission is
 * granted, connected marks that location services block reading the connection, and hidden marks
 * that a connected network was read. The result is copied into fragment.ssid and fragment.bssid,
 * the status labels and tvWifi, and a saved password for that SSID is restored.
 */
package app.wifi.list

import android.location.LocationManager
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Observer
import app.device.control.NetworkAddressUtils
import app.ui.dialog.AlertDialogHelper
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.UnknownHostException

class WifiStateObserver(private val fragment: WifiInputFragment) :
  Observer<Any> {

  override fun onChanged(t: Any) {
    if (t as Boolean) {
      val binding = fragment.binding
      //Request for Scan Wifi
      if (fragment.scanAllowed) {
        // Only the first true value may open the scan dialog on its own, and only when no SSID is
        // shown yet. Clearing scanAllowed stops later values from reopening it here.
        if (binding.mHintLabel.text.isBlank()) {
          fragment.showWifiScanDialog()
        }
        fragment.scanAllowed = false
      }
      //Check the location permission
      var info = WifiDeviceInfo()
      info.secured = false
      if (ContextCompat.checkSelfPermission(
          fragment.requireContext(),
          "android.permission.ACCESS_FINE_LOCATION"
        ) != 0
      ) {
        val parts = fragment.getString(R.string.message_permission)
          .split("\n")
          .toTypedArray()
        // The string must hold exactly one newline. Its second line gets a colour span, and the
        // joined text becomes the displayed message.
        require(parts.size == 2) {
          "Invalid String @RES esptouch_message_permission"
        }
        val builder = SpannableStringBuilder(parts[0])
        builder.append('\n')
        builder.append(SpannableString(parts[1]).apply {
          setSpan(
            ForegroundColorSpan(-0xffdd01),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
          )
        })
        info.ssid = builder
      } else {
        //Location permission granted
        info.secured = true
      }
      if (info.secured) {
        info = WifiDeviceInfo()
        info.connected = true
        // When location is off, connected stays true, the location message becomes the text and
        // the network read below is skipped.
        if (Build.VERSION.SDK_INT >= 28) {
          val service = ContextCompat.getSystemService(fragment.requireContext(), LocationManager::class.java)
          if (!(service != null && LocationManagerCompat.isLocationEnabled(
              service
            ))
          ) {
            //Location service must be enabled from API 28
            info.ssid = fragment.getString(R.string.message_location)
          } else {
            info.connected = false
          }
        } else {
          info.connected = false
        }
        info.secured = true
        if (!info.connected) {
          info = WifiDeviceInfo()
          info.hidden = false
          val wifiInfo = fragment.wifiManager!!.connectionInfo
          val currentInfo = fragment.wifiManager!!.connectionInfo
          // A null info, networkId -1 or the placeholder SSID means no network. hidden stays
          // false, which later opens the scan dialog.
          if (currentInfo == null || currentInfo.networkId == -1 || "<unknown ssid>" == currentInfo.ssid) {
            //Wi-Fi Connection not found
            info.ssid = fragment.getString(R.string.message_wifi_connection)
          } else {
            val removeDoubleQuotes = wifiInfo.ssid
            // Surrounding quotes are dropped, so "Home" in quotes becomes Home. An unquoted name
            // is kept as is.
            val ssid =
              if (removeDoubleQuotes.startsWith("\"") && removeDoubleQuotes.endsWith("\"")) removeDoubleQuotes.substring(
                1,
                removeDoubleQuotes.length - 1
              ) else removeDoubleQuotes
            // The int address is read low byte first: 0x0101A8C0 gives bytes C0, A8, 01, 01, which
            // is 192.168.1.1. With no address, getLocalInetAddress is tried with true, then with
            // false if that gives null.
            info.address =
              if (wifiInfo.ipAddress != 0) try {
                InetAddress.getByAddress(
                  byteArrayOf(
                    (wifiInfo.ipAddress and 0xFF).toByte(),
                    (wifiInfo.ipAddress shr 8 and 0xFF).toByte(),
                    (wifiInfo.ipAddress shr 16 and 0xFF).toByte(),
                    (wifiInfo.ipAddress shr 24 and 0xFF).toByte()
                  )
                )
              } catch (e: UnknownHostException) {
                e.printStackTrace()
                null
              } else NetworkAddressUtils.getLocalInetAddress(
                true
              ) ?: NetworkAddressUtils.getLocalInetAddress(
                false
              )
            info.hidden = true
            info.ssid = ""
            // Both bounds are exclusive. For example, 5180 sets enabled and the frequency message,
            // while 2437 leaves ssid empty.
            val equals = wifiInfo.frequency > 4900 && wifiInfo.frequency < 5900
            info.enabled = equals
            if (equals) {
              info.ssid = fragment.getString(R.string.message_wifi_frequency)
            }
            // From here bssid holds the unquoted SSID and password holds the access point's bssid,
            // and these two fields are what reach the fragment below.
            info.bssid = ssid
            val payload = ssid.toByteArray(Charsets.UTF_8)
            //Raw SSID bytes through the hidden WifiSsid API, UTF-8 bytes otherwise
            info.payload = try {
              wifiInfo.javaClass.getMethod("getWifiSsid").apply {
                isAccessible = true
              }.invoke(wifiInfo)?.let { wifiSSID ->
                wifiSSID.javaClass.getMethod("getOctets").apply {
                  isAccessible = true
                }.invoke(wifiSSID) as ByteArray?
              }
            } catch (e: NoSuchMethodException) {
              e.printStackTrace()
              null
            } catch (e: IllegalAccessException) {
              e.printStackTrace()
              null
            } catch (e: InvocationTargetException) {
              e.printStackTrace()
              null
            } catch (e: NullPointerException) {
              e.printStackTrace()
              null
            } ?: payload
            info.password = wifiInfo.bssid
          }
          info.secured = true
          info.connected = false
        }
      }
      fragment.ssid = info.bssid
      fragment.bssid = info.password
      var message = info.ssid
      val isValid: Boolean
      // A read network counts as valid and may swap in the 5G message. Otherwise the scan dialog
      // opens and the description label is disabled.
      if (info.hidden) {
        if (info.enabled) {
          message = fragment.getString(R.string.wifi_5g_message)
        }
        isValid = true
      } else {
        fragment.showWifiScanDialog()
        isValid = false
      }
      binding.mStatusLabel.text = fragment.ssid
      binding.mNameLabel.text = fragment.bssid
      binding.mValueLabel.text = message
      binding.mDescriptionLabel.isEnabled = isValid
      binding.mHintLabel.text = fragment.ssid
      // Saved passwords are keyed by the SSID text. An empty or missing entry clears the field and
      // unticks the checkbox, which makes ConnectClickListener save an empty password.
      val savedPassword = fragment.rxPreferences.getWifiPassword(binding.mHintLabel.text.toString())
      if (!savedPassword.isNullOrEmpty()) {
        binding.mNameInput.setText(
          fragment.rxPreferences.getWifiPassword(
            binding.mHintLabel.text.toString()
          )
        )
        binding.mEnabledCheckBox.isChecked = true
      } else {
        binding.mNameInput.setText("")
        binding.mEnabledCheckBox.isChecked = false
      }
    } else {
      // With a false value the user only gets the permission message and an OK button with no
      // listener.
      val alertDialogHelper = AlertDialogHelper(fragment.requireContext())
      alertDialogHelper.builder.setMessage(R.string.location_permission_message)
      alertDialogHelper.setPositiveButton(R.string.ok, null)
      alertDialogHelper.showDialog()
    }
  }
}
