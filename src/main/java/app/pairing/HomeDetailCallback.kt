package app.pairing

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

class HomeDetailCallback : ITuyaHomeResultCallback {
    override fun onSuccess(bean: HomeBean?) {
        bean?.deviceList?.forEach {
            t0.a.a.a("Tuya").b("getHomeDetail onSuccess ${it.devId} - ${it.nodeId} - ${it.categoryCode} - ${it.name}")
        }
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        t0.a.a.a("Tuya").b("getHomeDetail onError $errorCode - $errorMsg")
    }
}
