/*
 * Logs a home detail result. On success it writes one error-level line per device with id, node
 * id, category code and name, and a null bean or device list logs nothing.
 */
package app.pairing

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import timber.log.Timber

class HomeDetailCallback : ITuyaHomeResultCallback {
    override fun onSuccess(bean: HomeBean?) {
        bean?.deviceList?.forEach {
            Timber.tag("Tuya").e("getHomeDetail onSuccess ${it.devId} - ${it.nodeId} - ${it.categoryCode} - ${it.name}")
        }
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        Timber.tag("Tuya").e("getHomeDetail onError $errorCode - $errorMsg")
    }
}
