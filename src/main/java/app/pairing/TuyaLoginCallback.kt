/*
 * Handles the email login result. On success it logs and queries the home list, passing the view
 * model to HomeListCallback for the next step; on failure it only logs the code and message.
 */
package app.pairing

import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.jalrolix.vht.main.ui.AppDataViewModel
import timber.log.Timber

class TuyaLoginCallback(val viewModel: AppDataViewModel) : ILoginCallback {
    override fun onSuccess(user: User) {
        Timber.tag("Tuya").e("loginWithEmail onSuccess")

        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(HomeListCallback(viewModel))

    }

    override fun onError(code: String?, error: String?) {
        Timber.tag("Tuya").e("loginWithEmail onError $code - $error")
    }
}
