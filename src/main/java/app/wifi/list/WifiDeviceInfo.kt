/*
 * A plain mutable holder. Every field starts as null or false, and nothing here checks the fields
 * or keeps them consistent with each other.
 */
package app.wifi.list

import java.net.InetAddress

/**
 * Class to hold SSID(name) of WiFi AP, password, enabled status etc.
 */
class WifiDeviceInfo {

    var ssid: CharSequence? = null
    var bssid: String? = null
    var secured = false
    var connected = false
    var enabled = false
    var address: InetAddress? = null
    var payload: ByteArray? = null
    var password: String? = null
    var hidden = false
}
