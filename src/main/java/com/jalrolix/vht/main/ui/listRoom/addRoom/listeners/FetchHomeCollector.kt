/*
 * Passes each Resource<HomeResponse> that the collected flow emits to viewModel.createResult by
 * calling setValue, in emission order; FetchHomeLambda uses it for createOrganization.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchHomeCollector(private val viewModel: AddRoomViewModel) : FlowCollector<Resource<HomeResponse>> {
    override suspend fun emit(value: Resource<HomeResponse>) {
        viewModel.createResult.setValue(value)
    }
}
