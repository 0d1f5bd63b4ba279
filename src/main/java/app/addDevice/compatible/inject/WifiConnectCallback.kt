/*
 * Callback object whose two overridden methods do nothing when called.
 */
package app.addDevice.compatible.inject

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

class WifiConnectCallback : ConnectionSuccessListener {

    override fun failed(errorCode: ConnectionErrorCode) {

    }

    override fun success() {

    }

}
