/*
 * Finds this phone's own address on its network interfaces, for when the Wi-Fi connection info
 * carries none: the first address of an interface that is up and not loopback, IPv4 or IPv6 as
 * asked.
 */
package app.device.control

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

object NetworkAddressUtils {

    /** The first IPv4 address (ipv4 true) or IPv6 address (false) found; null when there is none. */
    @JvmStatic
    fun getLocalInetAddress(ipv4: Boolean): InetAddress? {
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                for (address in networkInterface.inetAddresses.toList()) {
                    if (!address.isLoopbackAddress && (address is Inet4Address) == ipv4) return address
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }
}
