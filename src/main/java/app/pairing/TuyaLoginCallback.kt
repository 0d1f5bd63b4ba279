package app.pairing

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.jalrolix.vht.main.ui.AppDataViewModel

class TuyaLoginCallback(val viewModel: AppDataViewModel) : ILoginCallback {
    override fun onSuccess(user: User) {
        t0.a.a.a("Tuya").b("loginWithEmail onSuccess")

        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(HomeListCallback(viewModel))

    }

    override fun onError(code: String?, error: String?) {
        t0.a.a.a("Tuya").b("loginWithEmail onError $code - $error")
    }
}
