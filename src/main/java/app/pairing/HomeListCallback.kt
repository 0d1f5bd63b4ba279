package app.pairing

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.jalrolix.vht.main.ui.AppDataViewModel
import k0.m.d.k

class HomeListCallback(val viewModel: AppDataViewModel) : ITuyaGetHomeListCallback {
    override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
        homeBeans?.forEach {
            t0.a.a.a("Tuya").b("queryHomeList onSuccess ${k().j(it)}")

            if (it.name == viewModel.prefs.getHomeName()) {
                val homeId = it.homeId
                TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(HomeDetailCallback())
            }
        }
    }

    override fun onError(errorCode: String?, error: String?) {
        t0.a.a.a("Tuya").b("queryHomeList onError $errorCode - $error")
    }
}
