/*
 * The camera's Wi-Fi reply as DeviceResponseHandler hands it to the waiting caller: the SSID the
 * camera is joined to (strValueData) and the signal count it reports.
 */
package app.device.request

data class WifiInfoResult(val strValueData: String, val count: Int)
