/*
 * Empty marker type that WifiStateReceiver holds and casts to a monitor callback when Wi-Fi turns
 * on.
 */
package wifi.receiver;

public interface WifiStateTarget {
}
