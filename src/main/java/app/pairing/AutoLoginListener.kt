/*
 * Answers the SDK's need-login signal by logging in again by email with fixed values, then
 * TuyaLoginCallback carries on with the same view model.
 */
package app.pairing

import android.content.Context
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.INeedLoginListener
import com.jalrolix.vht.main.ui.AppDataViewModel

class AutoLoginListener(val viewModel: AppDataViewModel): INeedLoginListener{
    override fun onNeedLogin(context: Context?) {
        TuyaHomeSdk.getUserInstance().loginWithEmail("84", "user@mail.example", "<PASSWORD>", TuyaLoginCallback(viewModel))
    }
}
