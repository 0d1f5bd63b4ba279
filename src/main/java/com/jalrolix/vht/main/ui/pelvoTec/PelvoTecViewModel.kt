/*
 * Holds device data for the UDP pairing screen. On construction it loads the stored organization
 * and keeps its id.
 */
package com.jalrolix.vht.main.ui.pelvoTec

import app.ui.resource.Resource
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.camera.scene.remote.DeviceRepository
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import com.google.gson.Gson

class PelvoTecViewModel @Inject constructor(
    val addDeviceRepository: DeviceRepository,
    private val rxPreferences: RxPreferences,
) : BaseViewModel() {
    val deviceData = MutableLiveData<Resource<DeviceDataResponse>>()
    var organizationId = ""

    init {
        // Reading or converting the stored organization may throw. Any exception is printed and
        // turned into null, so construction never fails and organizationId keeps its initial
        // value.
        val organizationReponseJson = try {
            val organizationReponseJsonCrypto = rxPreferences.getOrganization()
            Gson().fromJson(
                organizationReponseJsonCrypto,
                OrganizationResponse::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        organizationReponseJson?.let {
            organizationId = it.id
        }
    }
}
