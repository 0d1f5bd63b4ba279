/*
 * Step after login: logs each returned home as JSON and requests details for homes whose name
 * equals the name stored in prefs. The details go to HomeDetailCallback, which only logs them.
 */
package app.pairing

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.google.gson.Gson
import timber.log.Timber

class HomeListCallback(val viewModel: AppDataViewModel) : ITuyaGetHomeListCallback {
    override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
        homeBeans?.forEach {
            Timber.tag("Tuya").e("queryHomeList onSuccess ${Gson().toJson(it)}")

            // Matching is by exact name, so every same-named home triggers its own request, and no
            // match ends the chain silently.
            if (it.name == viewModel.prefs.getHomeName()) {
                val homeId = it.homeId
                TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(HomeDetailCallback())
            }
        }
    }

    override fun onError(errorCode: String?, error: String?) {
        Timber.tag("Tuya").e("queryHomeList onError $errorCode - $error")
    }
}
